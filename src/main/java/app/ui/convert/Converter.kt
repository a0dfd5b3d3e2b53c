/*
 * Sealed base for converting a possibly null value under a ConvertSpec.
 */
package app.ui.convert

import app.convert.result.ConvertResult
import app.convert.spec.ConvertSpec

sealed class Converter {
        abstract fun convert(spec: ConvertSpec, value: Any?): ConvertResult
}

package app.convert.spec

/**
 * What a [app.ui.convert.Converter] is asked to convert a value into.
 */
interface ConvertSpec

package app.convert.result

/**
 * What a [app.ui.convert.Converter] gives back for a value.
 */
interface ConvertResult

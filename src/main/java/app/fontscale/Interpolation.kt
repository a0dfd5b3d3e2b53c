package app.fontscale

/**
 * Linear interpolation between two ranges.
 */
internal object Interpolation {
    /**
     * Maps [value] from [valueStart]..[valueEnd] onto [rangeStart]..[rangeEnd]; a value outside
     * its range gives the nearer end.
     */
    fun interpolate(rangeStart: Float, rangeEnd: Float, valueStart: Float, valueEnd: Float, value: Float): Float {
        val fraction = if (valueStart == valueEnd) 0f else ((value - valueStart) / (valueEnd - valueStart)).coerceIn(0f, 1f)
        return rangeStart + (rangeEnd - rangeStart) * fraction
    }
}

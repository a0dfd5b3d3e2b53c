package app.fontscale

import android.content.res.FontScaleConverter as ScaleConverter
import kotlin.math.abs
import kotlin.math.sign

/**
 * A converter that stores a profile on how to map between font scale units (SP) and actual density
 * units (DP).
 */
class FontScaleConverter(
    /** Non-descending font scale values, searched with a binary search. */
    private val fromSpValues: FloatArray,

    /** This array matches the one above, but instead contains the mapping to DP values. */
    private val toDpValues: FloatArray
) : ScaleConverter {

    init {
        // Both arrays are read by the same index, and the lookup reads index 0 and the last index,
        // so unequal or empty arrays are refused here.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float =
        interpolateValue(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        interpolateValue(sp, fromSpValues, toDpValues)

    /**
     * Equality compares array contents, so two converters built from equal arrays are equal.
     * hashCode uses the same contents to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }

    companion object {
        /**
         * Interpolate [incoming] from [sourceValues] to [destinationValues].
         *
         * @param incoming The value in [sourceValues] units
         * @param sourceValues Must be monotonically non-decreasing
         * @param destinationValues The values matching [sourceValues] by index
         * @return A Float corresponding to [incoming] value in [destinationValues] space
         */
        private fun interpolateValue(
            incoming: Float,
            sourceValues: FloatArray,
            destinationValues: FloatArray
        ): Float {
            // The lookup uses the magnitude and the sign is reapplied at the end, so -12 converts
            // as 12 and is then negated. Zero input gives sign 0 and so a 0 result.
            val incomingAbsoluteValue = abs(incoming)
            val sign = sign(incoming)

            val index = sourceValues.binarySearch(incomingAbsoluteValue)
            val postLinearValue = when {
                // The easy case: the value present in sources will give the scaled value in destinations.
                index >= 0 -> {
                    destinationValues[index]
                }

                else -> {
                    /** Insertion point: index of the first source value above the incoming one. */
                    val upperIndex = -(index + 1)
                    /** Index of the source value just below the incoming one. */
                    val lowerIndex = upperIndex - 1
                    // The insertion point is past the last source value, so the input is above the
                    // table. This branch returns directly with the signed input, so the sign
                    // multiply below is not applied again.
                    when {
                        // We're coming out of the supported fontScale values!
                        // Handle this out in another function.
                        lowerIndex >= sourceValues.size - 1 -> return postLinearNoInterpolation(
                            sourceValues, destinationValues, incoming, sourceValues.lastIndex
                        )

                        // Below the first value: interpolate from zero.
                        lowerIndex == -1 -> Interpolation.interpolate(
                            0f, destinationValues[0], 0f, sourceValues[0], incomingAbsoluteValue
                        )

                        else -> {
                            // This is the "normal" case, we linear regression that value.
                            val preValue = sourceValues[lowerIndex]
                            val preTransform = destinationValues[lowerIndex]
                            val commonValue = sourceValues[upperIndex]
                            val curTransform = destinationValues[upperIndex]
                            Interpolation.interpolate(
                                preTransform, curTransform, preValue, commonValue, incomingAbsoluteValue
                            )
                        }
                    }
                }
            }
            // Only the exact-match and interpolated results reach here unsigned, which is why the
            // sign is applied here.
            return postLinearValue * sign
        }

        /**
         * Scales values beyond the last entry by the ratio of the last destination value to the last
         * source value.
         */
        private fun postLinearNoInterpolation(
            sourceValues: FloatArray,
            destinationValues: FloatArray,
            incoming: Float,
            maxIndex: Int
        ): Float {
            val preValue = sourceValues[maxIndex]
            val preTransform = destinationValues[maxIndex]

            // A last source value of 0 would make the ratio divide by zero, so the result is 0
            // instead.
            return if (preValue == 0f) {
                0f
            } else {
                // The ratio extends the last mapping linearly. With last source 20 and destination
                // 40, the ratio is 2, so 30 maps to 60.
                val ratio = preTransform / preValue
                incoming * ratio
            }
        }
    }
}

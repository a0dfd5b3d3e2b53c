/*
 * Builds shimmer placeholder drawables from one shared configuration: a light-gray base, a
 * 1.8-second left-to-right sweep, and animation that starts on its own.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.graphics.Color
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

object ShimmerFactory {

    private val shimmerConfig: Shimmer =
        Shimmer.ColorHighlightBuilder()
            .setDuration(1800L)
            .setBaseAlpha(0.5f)
            .setHighlightAlpha(0.5f)
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setAutoStart(true)
            .setBaseColor(Color.LTGRAY)
            .build()

    fun createShimmerDrawable(): ShimmerDrawable {
        val shimmer = ShimmerDrawable()
        // Each call returns a new drawable, so every view animates on its own while sharing the
        // config.
        shimmer.setShimmer(shimmerConfig)
        return shimmer
    }
}

package uk.co.peldaria.booksummary.aistoryteller.util

import android.graphics.Color
import m5.a_2
import m5.b_2

object ShimmerFactory {

    /**
     * Built once and shared by every drawable that createShimmerDrawable returns.
     */
    private val shimmerConfig: a_2 =
        a_2.b_2()
            .g(1800L)
            .e(0.5f)
            .h(0.5f)
            .f(0)
            .d(true)
            .j(Color.LTGRAY)
            .a()

    fun createShimmerDrawable(): b_2 {
        val shimmer = b_2()
        shimmer.c(shimmerConfig)
        return shimmer
    }
}

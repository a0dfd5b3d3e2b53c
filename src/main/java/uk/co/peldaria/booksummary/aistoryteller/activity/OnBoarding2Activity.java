/*
 * Configures the shared onboarding flow with three pages, a back button, a background drawable and
 * MainActivity as the screen that follows, and supplies no interstitial ad.
 */
package uk.co.peldaria.booksummary.aistoryteller.activity;

import kotlin.collections.CollectionsKt;
import ads.InterstitialAd;
import app.onboarding.OnboardingActivity;
import onboarding.OnboardingFragment;

public final class OnBoarding2Activity extends OnboardingActivity {
    @Override
    protected java.util.List getPages() {
        // listOf keeps the array order, so the pages are shown in index order 0, 1, 2, each made
        // by the same factory from its index.
        return CollectionsKt.listOf(new OnboardingFragment[]{OnboardingFragment.Companion.newInstance(0), OnboardingFragment.Companion.newInstance(1), OnboardingFragment.Companion.newInstance(2)});
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getBackgroundResId() {
        return uk.co.peldaria.booksummary.aistoryteller.R.drawable.onboardingBackground;
    }

    @Override
    protected java.lang.Class getNextActivityClass() {
        return MainActivity.class;
    }

    @Override
    public InterstitialAd createInterstitialAd() {
        return null;
    }

    protected Void emptyResult() {
        return null;
    }
}

package uk.co.peldaria.booksummary.aistoryteller.activity;

import kotlin.collections.CollectionsKt;
import ads.InterstitialAd;
import app.onboarding.OnboardingActivity;
import onboarding.OnboardingFragment;
import app.res.Drawables;

public final class OnBoarding2Activity extends OnboardingActivity {
    @Override
    protected java.util.List getPages() {
        // Three onboarding pages, built from indices 0, 1 and 2 in that order.
        return CollectionsKt.listOf(new OnboardingFragment[]{OnboardingFragment.Companion.newInstance(0), OnboardingFragment.Companion.newInstance(1), OnboardingFragment.Companion.newInstance(2)});
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getBackgroundResId() {
        return Drawables.onboardingBackground;
    }

    @Override
    protected java.lang.Class getNextActivityClass() {
        // MainActivity is the screen that follows onboarding.
        return MainActivity.class;
    }

    @Override
    public InterstitialAd createInterstitialAd() {
        android.support.v4.media.session.b_2.a(emptyResult());
        return null;
    }

    protected Void emptyResult() {
        return null;
    }
}

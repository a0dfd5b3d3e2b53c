package app.onboarding

import com.google.firebase.Firebase
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.util.Consumer
import banners.BannerAd
import ads.AdManager
import config.ConfigUpdater
import databinding.OnboardingBinding
import databinding.OnboardingFragmentView
import ads.InterstitialAd
import kotlin.jvm.internal.Ref
import nativeads.NativeAd
import notif.StaticNotif
import permissions.NotificationPermissionManager
import uk.co.peldaria.booksummary.aistoryteller.R
import com.google.firebase.analytics.analytics
import logging.AppLogger
import utils.ConnectivityUtils

/**
 * Subclasses supply the pages, the back button rule, the interstitial and the next activity. The
 * activity may finish inside onCreate before any view is set up.
 */
abstract class OnboardingActivity : AppCompatActivity() {

    /**
     * Holds static state that other components can read and change,
     * such as the current page counter and a page listener.
     */
    object PageTracker {
        /**
         * Returns the stored page counter.
         *
         * @return The stored page counter
         */
        fun getCurrentPage(): Int {
            return currentPage
        }

        /**
         * Returns the current page listener if one has been set.
         *
         * @return The current Consumer or null if none is set
         */
        fun getPageListener(): Consumer<Int>? {
            return pageListener
        }

        /**
         * Updates the stored page counter.
         *
         * @param value The new page counter
         */
        fun setCurrentPage(value: Int) {
            currentPage = value
        }

        /**
         * Sets the listener that is notified when back is pressed on the first page.
         *
         * @param value The Consumer to notify, or null to clear the current listener
         */
        fun setPageListener(value: Consumer<Int>?) {
            pageListener = value
        }

        /** Static page counter, incremented before the listener is notified. */
        private var currentPage = 0

        /** Optional listener notified when back is pressed on the first page. */
        private var pageListener: Consumer<Int>? = null

    }

    //region Protected Properties

    /** Tag for logging purposes */
    val logTag = "Onboarding"

    /**
     * Abstract property for the onboarding pages.
     * Concrete implementations must define which pages should be shown in the onboarding sequence.
     */
    protected abstract val pages: MutableList<*>

    /**
     * Determines whether the onboarding screens include a back button.
     * @return true if the onboarding has a back button, false otherwise
     */
    protected abstract fun hasBackButton(): Boolean

    /**
     * Creates and returns the interstitial ad. Called when onboarding interstitials are enabled.
     * @return The InterstitialAd instance
     */
    protected abstract fun createInterstitialAd(): InterstitialAd?

    /**
     * Returns the target activity class to navigate to after onboarding completes.
     * @return The Class of the activity to navigate to
     */
    protected abstract fun getNextActivityClass(): Class<*>

    /**
     * Lazily-initialized view model that receives the onboarding page and navigation events.
     */
    protected val viewModel: OnboardingViewModel by viewModels()

    /**
     * Returns the default background color for the onboarding screens.
     * Can be overridden by subclasses to provide different colors.
     * @return Resource ID of the color to use as background
     */
    protected open fun getDefaultBackgroundColor(): Int {
        return android.R.color.white
    }

    /**
     * Returns the resource ID for the onboarding background.
     * Can be overridden by subclasses to provide custom background images.
     * @return Resource ID of the background drawable, or -1 if no custom background
     */
    protected open fun getBackgroundResId(): Int {
        return -1
    }

    /**
     * Accessor for the lazily-initialized config store instance.
     * Provides access to app configuration data that may affect onboarding behavior.
     */
    protected val configStore: AdManager by lazy {
        // Created on first access, which is the skip check in onCreate.
        AdManager.getInstance(this)
    }

    //endregion

    //region Private Properties

    /** Tracks viewed pages to avoid duplicate analytics events */
    private val shownPages: HashMap<Int, Boolean> = HashMap<Int, Boolean>()

    /** View binding for accessing layout elements without findViewById */
    protected lateinit var binding: OnboardingBinding

    /** Lazily-initialized adapter that drives the ViewPager for onboarding screens */
    private val pagerAdapter: OnboardingPagerAdapter by lazy {
        // pages is read when the adapter is first used: by getNextButtonLabel in onCreate, before
        // the adapter is attached.
        OnboardingPagerAdapter(
            this,
            pages
        )
    }

    /** When set, the next button on the last page finishes onboarding */
    private var finishEnabled = false

    /** Last-page flag, read through isLastPage() and set through setLastPage() */
    private var lastPage: Boolean = false

    /** Timer that is cancelled when the activity is destroyed */
    private var autoAdvanceTimer: CountDownTimer? = null
    //endregion

    //region Lifecycle Methods
    /**
     * Called when the activity is first created.
     * Sets up the window, the background, the enabled ads, the ViewPager and its adapter,
     * and registers back button handling.
     *
     * @param savedInstanceState Contains the activity's previously saved state, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this returns true, finishOnboarding has already started the next activity and
        // called finish(), so the rest of the setup is skipped.
        if (shouldSkipOnboarding()) {
            return
        }

        // Configure the system bars and the window layout
        val windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        // Passing the flag as its own mask turns it on and leaves the other window flags
        // unchanged.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        // Initialize view binding to access layout elements
        binding = OnboardingBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        // Apply custom background if specified
        if (getBackgroundResId() != -1) {
            binding.root.setBackground(
                ContextCompat.getDrawable(
                    this,
                    getBackgroundResId()
                )
            )
            getWindow().setStatusBarColor(
                ContextCompat.getColor(
                    this, R.color.onboarding_status_bar
                )
            )
        }

        // Fall back to default background color if no specific background was set
        if (binding.root.background == null) {
            // getDefaultBackgroundColor returns a resource ID, resolved here. The status bar gets
            // the same colour.
            val backgroundColor: Int = ContextCompat.getColor(
                this, getDefaultBackgroundColor()
            )
            binding.root.setBackgroundColor(backgroundColor)
            getWindow().setStatusBarColor(backgroundColor)
        }

        // Check which ad types are enabled from config
        val interstitialsEnabled =
            configStore.isFeatureEnabled("onboarding_inters_enabled")
        val nativeEnabled =
            configStore.isFeatureEnabled("onboarding_native_enabled")
        val bannerEnabled =
            configStore.isFeatureEnabled("onboarding_banner_enabled")

        // Initialize ads based on configuration settings
        if (interstitialsEnabled) {
            createInterstitialAd()
        }

        if (nativeEnabled) {
            createNativeAd()
            onNativeAdLoaded(null)
        }

        if (bannerEnabled) {
            createBannerAd()
            onBannerAdLoaded(null)
        }

        // Initialize the UI with appropriate button labels
        dispatchEvent(OnboardingEvent.Label(getNextButtonLabel()))

        // Configure the ViewPager
        val viewPager = getPager()
        createPageTransformer()
        viewPager.setPageTransformer(null)

        // Connect the adapter to the ViewPager
        binding.pager.setAdapter(pagerAdapter)
        binding.pager.registerOnPageChangeCallback(pageCallback)

        // Register back press handler that navigates to the previous page
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only the first page logs the back event. goToPreviousPage still runs
                    // afterwards and handles the first-page case itself.
                    if (binding.pager.getCurrentItem() == 0) {
                        AppLogger.info("onboarding back pressed", logTag)

                        Firebase.analytics.logEvent("onboarding_back_pressed", null)
                    }
                    goToPreviousPage()
                }
            })

        // Request notification permissions if needed
        // Unlike NotificationPrompt, only shouldAskAt is checked here. The empty runnable means
        // nothing follows the answer.
        if (NotificationPermissionManager.shouldAskAt(this, "onboarding")) {
            NotificationPermissionManager.askPermission(this, Runnable { })
        }

        // Verify the activity implements back button if required
        verifyBackButton()
    }

    /**
     * Called when the activity is starting.
     * Logs analytics events to track screen view.
     */
    override fun onStart() {
        super.onStart()

        Firebase.analytics.logEvent("user_in_onboarding", null)
    }

    /**
     * Called when the activity is about to be destroyed.
     * Cleans up the ViewPager callback and disables related ad operations.
     */
    override fun onDestroy() {
        // The timer is optional and is only cancelled when one exists.
        if (autoAdvanceTimer != null) {
            autoAdvanceTimer!!.cancel()
        }

        // A skipped onboarding finished before its views were set up.
        if (::binding.isInitialized) binding.pager.unregisterOnPageChangeCallback(pageCallback)

        // Both switches are set through the class, not an instance, so they stay on after this
        // activity is gone. Nothing in this class turns them back off.
        InterstitialAd.setSuppressed(true)
        ConfigUpdater.setPaused(true)

        super.onDestroy()
    }
    //endregion

    //region Navigation Methods
    /**
     * Handles navigation to the next page when the user taps the next button.
     *
     * - If on the last page while the finish flag or the last-page flag is set and
     *   showAdOnLastPage is true, the button is disabled and onboarding finishes
     * - Otherwise it moves to the next page, animated when animateTime is not 0
     *
     * @param button The next button view that was clicked
     * @param animateTime Duration of the page transition animation in milliseconds
     * @param showAdOnLastPage Whether tapping on the last page may finish onboarding
     */
    fun goToNextPage(button: View, animateTime: Long = 0, showAdOnLastPage: Boolean = true) {
        // Determine if we're on the last page
        val isLastPage = (binding.pager.getCurrentItem() == pagerAdapter.getItemCount() - 1)
        val shouldShowInterstitial = isLastPage && finishEnabled
        val isDefaultPage = isLastPage && isLastPage()

        // With showAdOnLastPage false, the last page also takes the else branch and asks for the
        // item after the last one.
        if ((shouldShowInterstitial || isDefaultPage) && showAdOnLastPage) {
            // The button is turned off before finishing so a second tap while the next activity
            // starts cannot finish again.
            button.setEnabled(false)
            button.setActivated(false)
            button.setClickable(false)
            Firebase.analytics.logEvent("onboarding_last_page_buton_clicked", null)
            finishWithoutInterstitial()

        } else {
            // A zero duration skips animateToPage.
            if (animateTime != 0L) {
                animateToPage(binding.pager, binding.pager.getCurrentItem() + 1, animateTime)
            } else {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true)
            }
        }
    }

    //endregion

    //region Ad Creation Methods

    /**
     * Creates a native ad for display in the onboarding UI.
     * Subclasses can override this method to provide custom native ad implementations.
     */
    protected open fun createNativeAd(): NativeAd? {
        return null
    }

    /**
     * Creates a banner ad for display in the onboarding UI.
     * Subclasses can override this method to provide custom banner ad implementations.
     */
    protected open fun createBannerAd(): BannerAd? {
        return null
    }

    /**
     * Callback for the native ad. Called with null when native ads are enabled.
     *
     * @param ad The native ad, or null
     */
    open fun onNativeAdLoaded(ad: NativeAd?) {
    }

    /**
     * Callback for the banner ad. Called with null when banner ads are enabled.
     *
     * @param ad The banner ad, or null
     */
    open fun onBannerAdLoaded(ad: BannerAd?) {
    }

    //endregion

    //region State Management Methods

    /**
     * Creates the intent for the activity shown after onboarding,
     * carrying over the extras of this activity's intent.
     *
     * @return An intent for the next activity destination
     */
    open fun createNextIntent(): Intent {
        val result: Intent = Intent(this, getNextActivityClass())
        // Copies this intent's extras into the new intent so the next screen receives the same
        // values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            result.putExtras(getIntent().getExtras()!!)
        }
        return result
    }

    /**
     * Updates the lastPage flag.
     * This affects button labels and navigation behavior.
     *
     * @param lastPage The new flag value
     */
    open fun setLastPage(lastPage: Boolean) {
        this.lastPage = lastPage
    }

    /**
     * Returns the current lastPage state.
     * This is used to determine button labels and navigation behavior.
     *
     * @return The current lastPage flag
     */
    open fun isLastPage(): Boolean {
        return lastPage
    }

    /**
     * Returns whether the pager shows the last adapter item.
     *
     * @return True if the current item is the last one
     */
    fun isOnLastPage(): Boolean {
        // With one page the first item is also the last. With no pages this compares against -1
        // and returns false.
        return binding.pager.getCurrentItem() == pagerAdapter.getItemCount() - 1
    }

    /**
     * Returns the binding of the included "fg" layout.
     *
     * @return The binding of the included layout
     */
    protected fun getForegroundView(): OnboardingFragmentView {
        return binding.fg
    }
    //endregion

    //region Helper Methods

    /**
     * Checks the configuration and finishes onboarding if:
     * - onboarding is disabled in configuration
     * - the intent carries an ad test mode without onboarding
     * - the user is not a free user
     *
     * @return true if any check failed and onboarding was finished, false otherwise
     */
    private fun shouldSkipOnboarding(): Boolean {
        val show = configStore.isFeatureEnabled("onboarding_enabled")

        // Extract any ad testing configuration from the intent
        val adTest: StaticNotif.AdTestMode? = if (getIntent() != null) {
            // From API 33 the typed overload is used. Older levels cast with as?, so a value of
            // the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                getIntent().getSerializableExtra("static_notif_ad_test", StaticNotif.AdTestMode::class.java)
            } else {
                getIntent().getSerializableExtra("static_notif_ad_test") as? StaticNotif.AdTestMode
            }
        } else {
            null
        }
        // A missing intent, a missing extra, or an extra of another type all give null here, and
        // null counts as allowing onboarding.
        val showWithoutTutor = adTest?.hasOnboarding() ?: true

        val isFreeUser = configStore.isFreeUser()

        // Log the reason for skipping onboarding if applicable
        var reason: String? = null
        // Only the first failing check becomes the logged reason, in this order: disabled, custom
        // intent, premium.
        if (!show) {
            reason = "onboarding disabled"
        } else if (!showWithoutTutor) {
            reason = "custom intent without onboarding"
        } else if (!isFreeUser) {
            reason = "user is premium"
        }
        if (!show || !showWithoutTutor || !isFreeUser) {
            finishOnboarding(reason)
        }
        return !show || !showWithoutTutor || !isFreeUser
    }

    /**
     * Gets the label for the next/done button based on the current page.
     *
     * @return The localized string for the button
     */
    protected fun getNextButtonLabel(): String {
        // The last-page check comes first, so a single page shows the finish label. With 4 pages:
        // item 0 shows start, items 1 and 2 show next, item 3 shows finish.
        return if (isOnLastPage()) {
            getString(R.string.onboarding_finish)
        } else if (binding.pager.getCurrentItem() > 0 && binding.pager.getCurrentItem() < pagerAdapter.getItemCount() - 1) {
            getString(R.string.onboarding_next)
        } else {
            getString(R.string.onboarding_start)
        }
    }

    /**
     * Returns the page transformer for the pager. Not applied; the pager's transformer is cleared.
     *
     * @return The page transformer, or null
     */
    open fun createPageTransformer(): ViewPager2.PageTransformer? {
        return null
    }

    /**
     * Returns the ViewPager2 instance used for displaying onboarding screens.
     *
     * @return The ViewPager2 instance
     */
    fun getPager(): ViewPager2 {
        return binding.pager
    }

    /**
     * Animates the ViewPager to a specific page with a custom animation.
     *
     * @param vp The ViewPager to animate
     * @param page The destination page index
     * @param time The duration of the animation in milliseconds
     * @param interpolator Controls the rate of change of the animation
     * @param framePx The width of one page in pixels
     */
    fun animateToPage(
        vp: ViewPager2,
        page: Int,
        time: Long, interpolator: TimeInterpolator = PathInterpolator(0.8f, 0f, 0.35f, 1f),
        framePx: Int = vp.getWidth() - vp.getPaddingLeft() - vp.getPaddingRight()
    ) {
        // Calculate total scroll distance based on pages
        val scrollSize: Int = framePx * (page - vp.getCurrentItem())

        // Create an animator to track scroll value
        val animator: ValueAnimator = ValueAnimator.ofInt(0, scrollSize)
        // Mutable holder for the previous frame's value, shared by every update. It starts at 0 to
        // match the animator's start value.
        val currentIntArea = Ref.IntRef()
        val childAt = vp.getChildAt(0)
        // If the first child is not a RecyclerView this is null. The frames then scroll nothing
        // and only the end callback moves the pager.
        val recyclerView = childAt as? RecyclerView

        // Update scroll position during animation
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            this.updateScrollOffset(
                vp,
                currentIntArea,
                recyclerView,
                animation
            )
        })

        // Handle animation lifecycle events
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Animator also calls onAnimationEnd after a cancel, so the pager settles on the
            // target page whether the animation ran out or was cancelled.
            override fun onAnimationEnd(animation: Animator) {
                // Settle on the target page after the animation
                vp.setCurrentItem(page, true)
                // Posted so fixPagerState runs on a later pass of the UI loop, not inside the end
                // callback.
                vp.post(Runnable { this.fixPagerState(vp) })
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            /**
             * Runs on the pager after the animation has ended.
             *
             * @param vp The animated ViewPager
             */
            private fun fixPagerState(vp: ViewPager2) {
                vp.requestTransform()
            }
        })

        // Configure and start the animation
        animator.setInterpolator(interpolator)
        animator.setDuration(time)
        animator.start()
    }

    /**
     * Helper method for animateToPage that updates the scroll position during animation.
     * This method handles both RTL and LTR layouts.
     *
     * @param vp The ViewPager being animated
     * @param valueReference Object to maintain state between frames
     * @param rv The RecyclerView inside the ViewPager
     * @param animation The current animator instance
     */
    private fun updateScrollOffset(
        vp: ViewPager2, valueReference: Ref.IntRef,
        rv: RecyclerView?,
        animation: ValueAnimator
    ) {
        // Calculate the change in scroll position since the last frame
        val dragged: Int = (animation.getAnimatedValue() as Int) - valueReference.element
        // Adjust for RTL layouts which scroll in opposite direction
        val `out`: Float =
            if (vp.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) (-1 * dragged).toFloat() else dragged.toFloat()
        // The float comes from an Int, so toInt() loses nothing.
        rv?.scrollBy(`out`.toInt(), 0)
        // Track the current frame value for the next calculation
        valueReference.element = animation.getAnimatedValue() as Int
    }

    /**
     * Callback instance that receives notifications about page changes in the ViewPager.
     * This drives UI updates and analytics events based on user navigation.
     */
    private val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        /**
         * Propagates scroll state change events to the view model.
         *
         * @param state The new scroll state
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            viewModel.sendPageEvent(PageEvent.ScrollStateChanged(state))
        }

        /**
         * Called while the pager scrolls.
         * Sends the scroll event to the view model with the current position and offset.
         *
         * @param position The position of the first visible page
         * @param positionOffset The normalized distance offset (0.0 - 1.0)
         * @param positionOffsetPixels The offset in pixels
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: kotlin.Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            viewModel.sendPageEvent(
                PageEvent.Scrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            )
        }

        /**
         * Called when a page has become selected.
         *
         * Logs a one-time analytics event per page, sends the settled event to the view model
         * and updates the button labels for the current state.
         *
         * @param position The index of the page that is now visible
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Log page view analytics event if this page hasn't been viewed before
            val oneTime: Boolean? = shownPages[position + 1]
            // Keys are 1-based to match the event name: position 0 logs "onboarding_1_page_seen".
            // The map belongs to this instance, so a recreated activity logs again.
            if (oneTime != true) {
                Firebase.analytics.logEvent("onboarding_" + (position + 1) + "_page_seen", null)
                shownPages[position + 1] = true
            }

            // This passes the lastPage flag, not whether the position is the final one.
            viewModel.sendPageEvent(PageEvent.Settled(position, isLastPage()))

            // Update button label for current state
            val lastPageButton = if (position == pages.size - 1) isLastPage() else true
            viewModel.sendEvent(
                OnboardingEvent.Navigation(
                    getNextButtonLabel(),
                    isLastPage(),
                    lastPageButton
                )
            )
        }
    }

    /**
     * Navigates to the previous page in the onboarding sequence.
     * If already at the first page, it will handle special behavior based on
     * network connectivity:
     *
     * - Online: Increment the page counter and notify the page listener
     * - Offline: Consume the event silently
     */
    private fun goToPreviousPage() {
        val currentItem = binding.pager.getCurrentItem()
        // Offline on the first page nothing happens, so the back press is consumed with no effect.
        if (currentItem > 0) {
            // Navigate to previous page if not on first page
            binding.pager.setCurrentItem(currentItem - 1)
        } else if (ConnectivityUtils.isConnected(this)) {
            // When back is pressed on first page and we're online,
            // notify the listener so other components can handle this event
            val listener: Consumer<Int>? = PageTracker.getPageListener()
            if (listener != null) {
                // The counter is incremented before the listener runs, so the first call passes 1.
                // It lives in an object, so it keeps growing across activity instances.
                PageTracker.setCurrentPage(PageTracker.getCurrentPage() + 1)
                listener.accept(PageTracker.getCurrentPage())
            }
        }
        // No explicit handling for first page + offline case - consumes the event silently
    }

    /**
     * Dispatches an event to the view model and sets the lastPage flag.
     *
     * @param event The event to dispatch to observers
     */
    private fun dispatchEvent(event: OnboardingEvent) {
        viewModel.sendEvent(event)
        setLastPage(true)
    }

    /**
     * Completes onboarding without an interstitial.
     */
    private fun finishWithoutInterstitial() {
        finishOnboarding("there is no inters")
    }

    /**
     * Validates that a back button exists if required by the implementation.
     *
     * @throws NullPointerException if hasBackButton() returns false, no back button view
     * is found and the device is online
     */
    private fun verifyBackButton() {
        val view: View? = binding.root.findViewById<View?>(R.id.btn_back)

        if (!hasBackButton() && view == null && ConnectivityUtils.isConnected(this)) {
            throw NullPointerException("Please don't forget to add back button in your activity")
        }
    }

    /**
     * Completes the onboarding flow, logging analytics events and navigating to the next screen.
     *
     * @param cause Optional description of why onboarding is ending (for logging)
     */
    private fun finishOnboarding(cause: String?) {
        // Track analytics for onboarding completion
        Firebase.analytics.logEvent("user_dismissed_onboarding", null)
        Firebase.analytics.logEvent("user_at_home", null)

        // Log additional context if available
        if (cause != null) {
            // Only logged when a cause was given.
            AppLogger.info("finishing onboarding..., because $cause", logTag)
        }

        // Navigate to the next activity
        startActivity(createNextIntent())
        // The next activity is started before finish(), so onboarding does not stay on the back
        // stack.
        finish()
    }
    //endregion
}

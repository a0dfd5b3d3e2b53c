/*
 * Sets up the app's services once per process when the Application is created. It raises Adapty
 * logging in debuggable builds and loads remote config defaults into the ad manager. It then
 * starts Koin with the app and data modules and activates subscriptions. Next it configures
 * notification permission and icons, and it runs the startup initializer last. A companion field
 * holds a process-wide list of paywall products.
 */
package uk.co.peldaria.booksummary.aistoryteller

import android.app.Application
import com.adapty.Adapty
import com.adapty.utils.AdaptyLogLevel
import config.IconConfig
import di.AppModule
import di.DataModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import notification.NotificationPermissionManager
import ads.AdManager
import com.adapty.models.AdaptyPaywallProduct
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import startup.Initializer
import app.subscription.SubscriptionManager
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import utils.ConnectivityUtils

class BookApp : Application() {


    override fun onCreate() {
        super.onCreate()

        // Verbose Adapty logging is turned on only when the app is debuggable; otherwise the SDK
        // keeps its own level.
        if (ConnectivityUtils.isDebuggable(this)) {
            Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        }

        AdManager.getInstance(this)
            .setDefaults(RemoteConfigDefaults.getDefaults())
        // Inside this lambda, this is the KoinApplication, so it is passed to configureKoin together
        // with the application.
        startKoin { configureKoin(this@BookApp, this) }

        SubscriptionManager.activate(
            this,
            "YOUR_ADAPTY_PUBLIC_SDK_KEY",
            Strings.appName,
            MainActivity::class.java
        )
        // The title and text are resolved to strings here, while the two icons are passed as
        // drawable resource IDs.
        NotificationPermissionManager.Builder(this)
            .configure(
                getString(Strings.notificationTitle),
                getString(Strings.notificationText),
                Drawables.appIcon,
                Drawables.notificationIcon
            ).build()

        IconConfig(this)
            .setNotificationIcon(Drawables.notificationIcon)
            .setAppIcon(Drawables.appIcon)
            .build()

        Initializer.Builder(this)
            .build()

    }

    /**
     * Binds the application as Koin's Android context and registers both AppModule's and
     * DataModule's module lists on the same Koin application.
     */
    private fun configureKoin(app: BookApp, koin: KoinApplication) {
        koin.androidContext(app)
        koin.modules(AppModule.modules())
        koin.modules(DataModule.modules())
    }

    companion object {


        /**
         * This is null until other code assigns it, and it lives as long as the process rather
         * than any one activity.
         */
        var products: List<AdaptyPaywallProduct>? = null

    }

}

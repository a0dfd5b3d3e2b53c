package di

import com.tonyodev.fetch2.Fetch
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore

object DataModule {
    fun modules(): List<Module> = listOf(module {
        single { AppPreferences(androidContext()) }
        // PurchaseStore reads its flags once, so each user gets a fresh one.
        factory { PurchaseStore(androidContext()) }
        single { AppRoomDatabase.getDatabase(androidContext()) }
        single { get<AppRoomDatabase>().getWishDao() }
        single { get<AppRoomDatabase>().getHighlightDao() }
        single { get<AppRoomDatabase>().getAiStoryDao() }
        single { get<AppRoomDatabase>().getWordCardDao() }
        // One downloader for the app, so its downloads run one after another.
        single { Fetch() }
    })
}

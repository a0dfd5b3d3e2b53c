package di

import com.tonyodev.fetch2.Fetch
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore

object DataModule {
    fun modules(): List<Module> = listOf(module {
        single { AppPreferences(androidContext()) }
        // PurchaseStore reads its flags once, so each user gets a fresh one.
        factory { PurchaseStore(androidContext()) }
        single { Fetch() }
    })
}

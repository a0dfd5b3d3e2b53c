package di

import ads.AdManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    fun modules(): List<Module> = listOf(module {
        single { AdManager.getInstance(androidContext()) }
    })
}

package di

import ads.AdManager
import app.book.dao.AllBookViewModel
import content.ContentViewModel
import loading.LoadingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    fun modules(): List<Module> = listOf(module {
        single { AdManager.getInstance(androidContext()) }
        viewModel { AllBookViewModel(androidApplication(), get()) }
        viewModel { ContentViewModel() }
        viewModel { LoadingViewModel() }
    })
}

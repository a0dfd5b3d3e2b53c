package uk.co.peldaria.booksummary.aistoryteller.activity

import androidx.appcompat.app.AppCompatActivity
import loading.LoadingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The base of the selection onboarding: its loading state, and the set-up of its views. */
abstract class BaseActivity : AppCompatActivity() {
    private val loadingViewModel: LoadingViewModel by viewModel()

    fun getViewModel(): LoadingViewModel = loadingViewModel

    /** Runs once the content view is set. */
    open fun initViews() {}
}

/*
 * Declares the Koin definitions that screens inject: one shared ad manager, a new playback
 * controller per request, and the view models. modules() builds a fresh one-item list on each
 * call. Each get() in a constructor is resolved from the Koin graph when that view model is
 * created.
 */
package di

import ads.AdManager
import app.book.dao.AllBookViewModel
import app.bookdetail.BookInfoViewModel
import app.playback.MusicPlaybackController
import app.viewmodel.BookContentViewModel
import app.viewmodel.MusicPlayViewModel
import app.viewmodel.PlaybackStateViewModel
import content.ContentViewModel
import content.RemoteBooksViewModel
import loading.LoadingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodel.StoryHistoryViewModel
import viewmodel.HighlightViewModel
import viewmodel.WishBooksViewModel
import storyai.StoryAiViewModel
import storyimage.ImageRepository
import viewmodel.WordCardViewModel
import uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.chat.ChatViewModel

object AppModule {
    fun modules(): List<Module> = listOf(module {
        // single gives one AdManager for the Koin context, made on first request from the
        // application context.
        single { AdManager.getInstance(androidContext()) }
        // Each player view model drives the playback service through a controller of its own.
        factory { MusicPlaybackController(androidContext()) }
        // androidApplication() passes the Application, not an Activity, into the view model.
        viewModel { AllBookViewModel(androidApplication(), get()) }
        viewModel { ContentViewModel() }
        viewModel { LoadingViewModel() }
        viewModel { RemoteBooksViewModel() }
        viewModel { WishBooksViewModel(get()) }
        viewModel { HighlightViewModel(get()) }
        viewModel { StoryHistoryViewModel(get()) }
        viewModel { WordCardViewModel(get()) }
        viewModel { PlaybackStateViewModel() }
        viewModel { BookContentViewModel(androidApplication()) }
        viewModel { BookInfoViewModel(androidApplication(), get()) }
        viewModel { MusicPlayViewModel(get()) }
        viewModel { ChatViewModel() }
        viewModel { StoryAiViewModel() }
        // Registered with viewModel, so ImageRepository is a ViewModel and each owner keeps its
        // own instance.
        viewModel { ImageRepository() }
    })
}

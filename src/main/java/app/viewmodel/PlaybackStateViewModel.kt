/*
 * Holds playback and UI flags as separate LiveData fields, so they survive configuration changes.
 * Each field has exactly one writer method and a read-only getter. No writer reads or changes any
 * other field, so screens observing one shared instance only see values that callers push in.
 */
package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.playback.PlayerState
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper

/**
 * ViewModel to store and manage playback states across configuration changes.
 */
class PlaybackStateViewModel : ViewModel() {
    /**
     * Stays BUFFERING until a caller reports the player's state.
     */
    private val _playerState = MutableLiveData(PlayerState.BUFFERING)
    /**
     * markCompleted is the only writer, and it only sets true.
     */
    private val _isCompleted = MutableLiveData(false)
    private val _isMuted = MutableLiveData(false)
    private val _isDarkTheme = MutableLiveData(false)
    private val _isFavourite = MutableLiveData(false)
    private val _isPlayingAudio = MutableLiveData(false)
    // No value until the premium state changes, e.g. after a purchase.
    private val _premiumStatus = MutableLiveData<Boolean>()
    // Set each time the player moves to another chapter; the read screen follows it while playing.
    private val _autoplay = MutableLiveData<Boolean>()
    private val _showPlayer = MutableLiveData(false)

    // ------------------------------------------------------------------------------------------
    // ----- All getters (LiveData)
    val playerState: LiveData<PlayerState> get() = _playerState
    val isCompleted: LiveData<Boolean> get() = _isCompleted
    val isMuted: LiveData<Boolean> get() = _isMuted
    val isDarkTheme: LiveData<Boolean> get() = _isDarkTheme
    val isFavourite: LiveData<Boolean> get() = _isFavourite
    val isPlayingAudio: LiveData<Boolean> get() = _isPlayingAudio
    /**
     * Observers get no callback until setPremiumStatus is first called, because this LiveData
     * starts without a value.
     */
    val premiumStatus: LiveData<Boolean> get() = _premiumStatus
    val autoplay: LiveData<Boolean> get() = _autoplay
    val showPlayer: LiveData<Boolean> get() = _showPlayer
    // ----- End getters
    // ------------------------------------------------------------------------------------------


    fun setIsPlayingAudio(playStatus: Boolean) {
        // These setters use setValue, so callers must be on the main thread.
        _isPlayingAudio.value = playStatus
    }

    fun setPremiumStatus(isPremium: Boolean) {
        _premiumStatus.value = isPremium
    }

    fun setIsMuted(isMuted: Boolean) {
        _isMuted.value = isMuted
    }

    fun setPlayerState(state: PlayerState) {
        _playerState.value = state
    }

    fun setAutoplay(advanced: Boolean) {
        _autoplay.value = advanced
    }

    fun setShowPlayer(show: Boolean) {
        _showPlayer.value = show
    }

    fun setIsFavourite(isFavourite: Boolean) {
        _isFavourite.value = isFavourite
    }

    fun updateDarkTheme(activity: AppCompatActivity) {
        // This records the theme as the activity reports it when called; later theme changes reach
        // observers only through another call.
        _isDarkTheme.value = ActivityHelper.isDarkTheme(activity)
    }

    /**
     * Observers are notified even when the value is already true.
     */
    fun markCompleted() {
        _isCompleted.value = true
    }
}

/*
 * Bridges a MusicPlaybackController to the UI. The controller reports its state through one
 * callback, and this view model copies that state into LiveData fields. UI calls such as play,
 * pause, seek, volume, speed and playlist changes go straight to the controller. After a seek or a
 * new playlist, a coroutine keeps refreshing the position. Clearing the view model releases the
 * controller.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback.MusicPlaybackController
import app.playback.PlayerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import uk.co.peldaria.booksummary.aistoryteller.mapper.Music

class MusicPlayViewModel(
    private val musicPlaybackController: MusicPlaybackController,
) : ViewModel(), KoinComponent {
    // The player callback is registered before the LiveData fields are created
    init {
        observePlayer()
    }

    private val _music = MutableLiveData<Music>()
    private val _playerState = MutableLiveData(PlayerState.BUFFERING)
    private val _volume = MutableLiveData(0.5f)
    private val _currentPosition = MutableLiveData<Long>(0)
    private val _duration = MutableLiveData<Long>(0)
    private val _musicChanged = MutableLiveData<Boolean>(false)
    /**
     * Id of the last reported track; while it is empty, the next report only records its id and
     * does not flag a change.
     */
    private var currentMusicId = ""

    // ------------------------------------------------------------------------------------------
    // ----- All getters (LiveData)
    val music: LiveData<Music> get() = _music
    val playerState: LiveData<PlayerState> get() = _playerState
    val volume: LiveData<Float> get() = _volume
    val position: LiveData<Long> get() = _currentPosition
    val duration: LiveData<Long> get() = _duration
    val musicChanged: LiveData<Boolean> get() = _musicChanged
    // ----- End getters
    // ------------------------------------------------------------------------------------------

    private fun observePlayer() {
        musicPlaybackController.setOnPlayerStateChanged { playerState, currentMusic, currentPosition, currentIndex, duration, isPlaying, isReady, volume ->
            run {
                onPlayerStateChanged(
                    playerState,
                    currentMusic,
                    currentPosition,
                    currentIndex,
                    duration,
                    isPlaying,
                    isReady,
                    volume
                )
            }
        }
    }

    /**
     * currentIndex, isPlaying and isReady arrive here but are not stored.
     */
    private fun onPlayerStateChanged(
        playerState: PlayerState,
        currentMusic: Music?,
        currentPosition: Long,
        currentIndex: Int,
        duration: Long,
        isPlaying: Boolean,
        isReady: Boolean,
        volume: Float
    ) {
        Log.d("MusicPlayViewModelTag", "configPlayer: currentMusic?.id:${currentMusic?.id}")
        // LiveData setValue must run on the main thread, so the controller has to call this
        // callback there.
        _currentPosition.value = currentPosition
        _duration.value = duration
        _volume.value = volume
        // A null track keeps the last music shown rather than clearing it.
        if (currentMusic != null) {
            _music.value = currentMusic
        }
        _playerState.value = playerState
        // Example: ids "a" then "b" store "b" and set musicChanged; a later null id stores "" and
        // flags a change, so the next id "c" is only recorded, with no flag.
        if (currentMusicId.isEmpty()) {
            currentMusicId = currentMusic?.id ?: ""
        } else {
            if (currentMusicId != currentMusic?.id) {
                currentMusicId = currentMusic?.id ?: ""

                // This is the only write to musicChanged, and it always writes true.
                _musicChanged.value = true

            }
        }
    }

    /**
     * onCleared calls this too.
     */
    fun release() {
        musicPlaybackController.release()
    }

    // The activity that held this view model is gone for good: its connection to the player ends.
    override fun onCleared() = release()

    fun pauseMusic() {
        Log.d("MusicPlayViewModelTag", "pauseMusic: ")
        musicPlaybackController.pause()
    }

    fun playMusic() {
        Log.d("MusicPlayViewModelTag", "playMusic: ")
        musicPlaybackController.play()
    }

    fun seekTo(position: Long) {
        musicPlaybackController.seekTo(position)
    }

    fun seekToMediaItemPosition(
        position: Int,
        manualSeek: Boolean
    ) {
        // manualSeek is passed to the controller unchanged.
        Log.d("MusicPlayViewModelTag", "seekToMediaItemPosition: position:$position")
        launchSeekAndTrack(position, manualSeek)
    }

    /**
     * Seeks to the playlist index, waits 20 ms, then copies the controller's position into
     * position every 20 ms. The loop stops only when viewModelScope is cancelled as the view model
     * is cleared. It runs on the main dispatcher, so the LiveData writes are allowed.
     */
    private fun launchSeekAndTrack(position: Int, manualSeek: Boolean) = viewModelScope.launch {
        musicPlaybackController.seekToMediaItem(position, manualSeek)
        delay(20)
        while (true) {
            _currentPosition.value = musicPlaybackController.currentPosition
            delay(20)
        }
    }

    fun setPlaylist(playlist: List<Music>) {
        viewModelScope.launch {
            musicPlaybackController.setPlaylist(playlist)
            // Tracking starts at index 0 after setPlaylist returns; launchSeekAndTrack starts its
            // own coroutine, so this one ends at once.
            launchSeekAndTrack(0, false)
        }
    }

    fun setVolume(volume: Float) {
        musicPlaybackController.setVolume(volume)
    }

    fun skipToNext() {
        musicPlaybackController.skipToNext()
    }

    fun stopMusic() {
        musicPlaybackController.stop()
    }

    fun setPlaybackSpeed(speed: Float) {
        musicPlaybackController.setPlaybackSpeed(speed)
    }

    companion object
}

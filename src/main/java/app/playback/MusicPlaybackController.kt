/*
 * Wraps a media3 controller for the music service behind play, pause, seek, volume, speed and
 * playlist calls. Each command is passed to withController, which waits on the connection future.
 * The init block stores the connected controller and adds a listener that sends a summary of the
 * player to the registered callback after every batch of events. playlist keeps the given list so
 * those summaries can carry the Music at the player's current index.
 */
package app.playback

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import uk.co.peldaria.booksummary.aistoryteller.mapper.Music
import uk.co.peldaria.booksummary.aistoryteller.service.MusicPlaybackService

/**
 * Drives MusicPlaybackService through a media3 MediaController. Commands given before the
 * controller has connected run, in order, once it has; state changes are reported on the main
 * thread.
 */
class MusicPlaybackController(context: Context) {
    private val controllerFuture = MediaController.Builder(
        context, SessionToken(context, ComponentName(context, MusicPlaybackService::class.java))
    ).buildAsync()
    private val mainExecutor = ContextCompat.getMainExecutor(context)
    private var controller: MediaController? = null
    private var playlist: List<Music> = emptyList()
    private var onPlayerStateChanged: ((PlayerState, Music?, Long, Int, Long, Boolean, Boolean, Float) -> Unit)? = null

    /**
     * Reads 0 until the controller has connected.
     */
    val currentPosition: Long get() = controller?.currentPosition ?: 0L

    init {
        withController { player ->
            controller = player
            player.addListener(object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) = report(player)
            })
        }
    }

    private fun withController(block: (MediaController) -> Unit) {
        // Once the future has completed, a newly added listener is run at once through the main
        // executor, so later commands do not wait.
        controllerFuture.addListener({ block(controllerFuture.get()) }, mainExecutor)
    }

    private fun report(player: Player) {
        // isPlaying is checked first, so a READY player that is playing reports PLAYING, while a
        // READY player that is not playing falls through to PAUSED.
        val state = when {
            player.isPlaying -> PlayerState.PLAYING
            player.playbackState == Player.STATE_BUFFERING -> PlayerState.BUFFERING
            player.playbackState == Player.STATE_ENDED -> PlayerState.ENDED
            player.playbackState == Player.STATE_IDLE -> PlayerState.IDLE
            else -> PlayerState.PAUSED
        }
        val index = player.currentMediaItemIndex
        // getOrNull gives a null Music when the index is outside the stored list, for example
        // after setPlaylist with an empty list. An unknown duration, which media3 reports as a
        // negative constant, is passed on as 0.
        onPlayerStateChanged?.invoke(
            state, playlist.getOrNull(index), player.currentPosition, index, player.duration.coerceAtLeast(0L),
            player.isPlaying, player.playbackState == Player.STATE_READY, player.volume
        )
    }

    fun setOnPlayerStateChanged(callback: (PlayerState, Music?, Long, Int, Long, Boolean, Boolean, Float) -> Unit) {
        // Replaces any earlier callback; only one is kept.
        onPlayerStateChanged = callback
    }

    /** Each item's media id is its source, which the service plays as the item's URI. */
    fun setPlaylist(list: List<Music>) {
        // Stored at once, before the controller exists, so reports made after connecting use this
        // list.
        playlist = list
        withController { player ->
            player.setMediaItems(list.map { music ->
                MediaItem.Builder().setMediaId(music.source).setMediaMetadata(
                    MediaMetadata.Builder().setTitle(music.title).setArtist(music.artist)
                        .setArtworkUri(Uri.parse(music.image)).build()
                ).build()
            })
            // Preparing lets the player load the new items; without it, play would leave the
            // player idle.
            player.prepare()
        }
    }

    /** A manual seek (the listener picked a chapter) also starts playing it. */
    fun seekToMediaItem(index: Int, manualSeek: Boolean) = withController { player ->
        player.seekTo(index, 0L)
        if (manualSeek) player.play()
    }

    fun seekTo(position: Long) = withController { it.seekTo(position) }

    fun play() = withController { it.play() }

    fun pause() = withController { it.pause() }

    fun stop() = withController { it.stop() }

    fun skipToNext() = withController { it.seekToNextMediaItem() }

    fun setVolume(volume: Float) = withController { it.volume = volume }

    fun setPlaybackSpeed(speed: Float) = withController { it.setPlaybackSpeed(speed) }

    fun release() = MediaController.releaseFuture(controllerFuture)
}

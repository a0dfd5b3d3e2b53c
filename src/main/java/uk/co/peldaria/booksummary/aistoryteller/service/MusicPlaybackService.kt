/*
 * Plays audio through a single ExoPlayer, exposed to controllers by a media3 MediaSession, so
 * playback runs in a service with a system media notification. onCreate builds the player first,
 * then wraps it in the session along with a launch activity and a callback, then installs a
 * notification provider with a custom small icon. Controllers reach the session through
 * onGetSession, and each item they add gets its media id copied into its URI. Playback stops when
 * the app's task is removed, and onDestroy releases both player and session.
 */
package uk.co.peldaria.booksummary.aistoryteller.service

import android.app.PendingIntent
import android.content.Intent
import android.util.Log

import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

import uk.co.peldaria.booksummary.aistoryteller.R

class MusicPlaybackService() : MediaSessionService() {

    companion object

    private lateinit var exoPlayer: ExoPlayer
    private var mediaSession: MediaSession? = null

    /**
     * Marks the output as music playback so the system routes and ducks it as media.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    private fun getPendingIntentFlags(): Int {
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT reuses an existing intent with the same request code.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    // Opens the app's launch activity from the media notification
    @OptIn(UnstableApi::class)
    private fun createLaunchPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this,
            123,
            packageManager.getLaunchIntentForPackage(packageName),
            getPendingIntentFlags()
        )

    }

    private fun initializePlayer() {
        // Passing true lets the player request and yield audio focus itself, and playback pauses
        // when output becomes noisy, such as when headphones are unplugged.
        exoPlayer = ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build().apply {
                addListener(PlayerListener())
            }
    }

    //this is where you init your mediasession and exoplayer together
    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()
        initializePlayer()
        // exoPlayer is lateinit, so initializePlayer must run before this line.
        mediaSession = MediaSession.Builder(this, exoPlayer)
            .setSessionActivity(createLaunchPendingIntent())
            .setCallback(MediaSessionCallback())
            .build()

        val notificationProvider = DefaultMediaNotificationProvider
            .Builder(applicationContext)
            .build()
        notificationProvider.setSmallIcon(R.drawable.ic_notification)
        setMediaNotificationProvider(notificationProvider)

    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stops playback when the app is swiped away, but the player is only released in
        // onDestroy.
        exoPlayer.stop()

    }

    override fun onDestroy() {
        // Runs only while a session exists; the player is released before the session, and
        // clearing the field makes onGetSession return null afterwards.
        mediaSession?.run {
            exoPlayer.release()
            release()

            mediaSession = null
        }
        super.onDestroy()

    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    //you also have access to playback listener
    private class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d("MusicPlaybackServiceLog", "onPlaybackStateChanged: playbackState:$playbackState")

        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e("TAG1", "onPlayerError: error.message:${error.message} error.errorCode:${error.errorCode}")
            Log.e("TAG1", "onPlayerError: error.localizedMessage:${error.localizedMessage}")

        }
    }

    @OptIn(UnstableApi::class)
    private inner class MediaSessionCallback : MediaSession.Callback {

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> {
            // Use each item's media id as its playback URI
            val updateMediaItem = mediaItems.map {
                // Items arriving from a controller carry no local URI, so without this step they
                // could not be prepared; an item whose media id is a stream URL plays from that
                // URL.
                it.buildUpon().setUri(it.mediaId).build()
            }.toMutableList()
            return Futures.immediateFuture(updateMediaItem)
        }
    }

}

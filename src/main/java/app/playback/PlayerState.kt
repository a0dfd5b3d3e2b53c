/*
 * The five states report derives; PAUSED covers every other case.
 */
package app.playback

enum class PlayerState { IDLE, BUFFERING, PLAYING, PAUSED, ENDED }

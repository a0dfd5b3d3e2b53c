/*
 * One chat entry: editable message text, plus whether the user sent it.
 */
package app.chat

data class StoryAiChatMessage(var message: String, val isSentByUser: Boolean)

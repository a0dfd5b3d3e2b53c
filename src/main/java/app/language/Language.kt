/*
 * Pairs each supported language with a display name in its own script and a two-letter code, and
 * looks either one up by the enum constant's name.
 */
package app.language

enum class Language(val displayName: String, val code: String) {
    ENGLISH("English", "en"),
    SPANISH("Español", "es"),
    MANDARIN("中文", "zh"),
    HINDI("हिन्दी", "hi"),
    ARABIC("العربية", "ar"),
    PORTUGUESE("Português", "pt"),
    BENGALI("বাংলা", "bn"),
    RUSSIAN("Русский", "ru"),
    JAPANESE("日本語", "ja"),
    PUNJABI("ਪੰਜਾਬੀ", "pa"),
    GERMAN("Deutsch", "de"),
    JAVANESE("ꦧꦱꦗꦮ", "jv"),
    MALAY("Bahasa Melayu", "ms"),
    TELUGU("తెలుగు", "te"),
    VIETNAMESE("Tiếng Việt", "vi"),
    KOREAN("한국어", "ko"),
    FRENCH("Français", "fr"),
    MARATHI("मराठी", "mr"),
    TURKISH("Türkçe", "tr"),
    TAMIL("தமிழ்", "ta");

    companion object {

        val default: Language = ENGLISH

        private val alternate: Language = SPANISH

        /**
         * Matches the constant name exactly, so "SPANISH" gives "es", but "es" or "Spanish" gives
         * null; displayNameFor below uses the same rule.
         */
        fun codeFor(name: String): String? = entries.firstOrNull { it.name == name }?.code

        fun displayNameFor(name: String): String? = entries.firstOrNull { it.name == name }?.displayName

    }
}

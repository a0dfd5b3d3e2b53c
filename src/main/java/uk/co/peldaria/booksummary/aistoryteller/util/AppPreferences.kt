/*
 * Stores the app's settings as typed properties on FlowPreference, one string key per property,
 * through the stringPref, booleanPref and intPref delegates. withDefault supplies the value
 * returned while a key has never been written. Properties without a default read null until set.
 * languageCode keeps no key of its own: it is derived from the stored book language name through
 * Language, and writing it stores a name.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import defaults.withDefault
import app.language.Language
import preferences.FlowPreference
import preferences.booleanPref
import preferences.intPref
import preferences.stringPref

class AppPreferences(context: Context) : FlowPreference(context) {

    /**
     * The default comes from Language.default and is computed once, when this instance is
     * built.
     */
    var bookSelectedLanguageName: String by stringPref(key = "bookSelectedLanguageName").withDefault(Language.default.name)

    /**
     * The code of the selected book language, e.g. "es" for SPANISH, which the book lists filter by.
     * Setting a code selects the language that has it.
     */
    var languageCode: String?
        get() = Language.codeFor(bookSelectedLanguageName)
        set(code) {
            // A null or unknown code matches no entry, so the stored name is left unchanged.
            Language.entries.firstOrNull { it.code == code }?.let { bookSelectedLanguageName = it.name }
        }

    var translateSelectedLanguageName: String by stringPref(key = "translateSelectedLanguageName").withDefault("ENGLISH")
    /**
     * The default is picked once, from the source language stored when this instance is built: a
     * source of ENGLISH gives SPANISH and anything else gives ENGLISH, so both defaults never name
     * the same language. Later changes to the source do not change this default.
     */
    var translateSelectedTargetLanguageName: String by stringPref(key = "translateSelectedTargetLanguageName").withDefault(if(translateSelectedLanguageName == "ENGLISH") "SPANISH" else "ENGLISH")

    /**
     * These ID fields have no default and read null until first written.
     */
    var selectedCategoryIDs: String? by stringPref(key = "selectedCategoryIDs")

    var selectedGenreIDs: String? by stringPref(key = "selectedGenreIDs")
    var selectedBookIDs: String? by stringPref(key = "selectedBookIDs")

    //showed
    var isOnboardingShowed: Boolean by booleanPref(key = "isOnboardingShowed").withDefault(defaultValue = false)
    var isSecondOnboardingShowed: Boolean by booleanPref(key = "isSecondOnboardingShowed").withDefault(defaultValue = false)

    var isDeviceLangDetected: Boolean by booleanPref(key = "isDeviceLangDetected").withDefault(defaultValue = false)
    var isNotificationDialogShowed: Boolean by booleanPref(key = "isNotificationDialogShowed").withDefault(defaultValue = false)

    var isBookShowCaseShowed: Boolean by booleanPref(key = "isBookShowCaseShowed").withDefault(defaultValue = false)
    var isHomeShowCaseShowed: Boolean by booleanPref(key = "isHomeShowCaseShowed").withDefault(defaultValue = false)

    var isMyLibraryShowCaseShowed: Boolean by booleanPref(key = "isMyLibraryShowCaseShowed").withDefault(defaultValue = false)
    var isReadBookShowCaseShowed: Boolean by booleanPref(key = "isReadBookShowCaseShowed").withDefault(defaultValue = false)

    /**
     * Starts at 0 when nothing has been stored.
     */
    var userFreeTrialCount by intPref(key = "userFreeTrialCount").withDefault(defaultValue = 0)

    var xDeviceIdForUser by stringPref(key = "xDeviceIdForUser").withDefault(defaultValue = "")

    /** The style put before every story image's prompt. */
    var defaultPrompt by stringPref(key = "defaultPrompt").withDefault(defaultValue = "A warm, colourful storybook illustration. ")


}

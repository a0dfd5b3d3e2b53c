/*
 * Two content kinds, text or image, with an entries list built once from values() and returned by
 * getEntries().
 */
package uk.co.peldaria.booksummary.aistoryteller.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum MediaType {
    TEXT,
    IMAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

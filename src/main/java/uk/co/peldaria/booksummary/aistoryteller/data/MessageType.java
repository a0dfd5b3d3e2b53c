/*
 * Enumerates chat message kinds, each carrying a fixed integer id, with an entries list built once
 * in the static block and returned by getEntries().
 */
package uk.co.peldaria.booksummary.aistoryteller.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

@Keep
public enum MessageType {
    INCOMING(0),
    OUTGOING(1),
    PREMIUM(2),
    ERROR(3),
    TYPING(4),
    WELCOMING(5);

    private static final EnumEntries $ENTRIES;
    /**
     * As declared, each id equals the constant's position, from 0 for INCOMING to 5 for WELCOMING.
     */
    private final int id;

    static {
        MessageType[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    MessageType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}

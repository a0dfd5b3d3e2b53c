package uk.co.peldaria.booksummary.aistoryteller.util

import java.util.Locale
import java.util.UUID

object CodeGenerator {

    /**
     * Formats the UUID string into the form: 8-4-4-4-12.
     *
     * @param uuidString A 32-character UUID without dashes.
     * @return A UUID string in the format "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx".
     */
    private fun formatUuid(uuidString: String): String {
        // Needs at least 20 characters or substring throws. Given 32, it yields the 8-4-4-4-12
        // layout.
        return buildString {
            append(uuidString.substring(0, 8))   // First 8 characters
            append("-")
            append(uuidString.substring(8, 12))  // Next 4 characters
            append("-")
            append(uuidString.substring(12, 16)) // Next 4 characters
            append("-")
            append(uuidString.substring(16, 20)) // Next 4 characters
            append("-")
            append(uuidString.substring(20))     // Last 12 characters
        }
    }

    /**
     * Computes a checksum for the given input string using a custom algorithm.
     *
     * @param input The formatted UUID string to compute the checksum for; non-hex characters are skipped.
     * @return A 2-digit checksum as a string.
     */
    private fun computeChecksum(input: String): String {
        var sum = 0
        // Dashes are skipped but keep their index, so weights follow positions in the dashed
        // string. For "a-1", a (index 0) gives 10 and 1 (index 2) gives 1, so the sum is 11.
        for (i in input.indices) {
            // Convert the character to its numeric value (hex-based)
            val value = input[i].digitToIntOrNull(16) ?: -1 // Returns null for invalid hex chars
            if (value != -1) {
                val weight = if (i % 2 == 0) 1 else 2  // Alternating weights: 1, 2, 1, 2...
                sum += value * weight  // Multiply value by weight and add to sum
            }
        }
        // Modulo 100 to get a 2-digit checksum
        val checksum = sum % 100
        // Return the checksum as a 2-digit string
        return "%02d".format(Locale.ENGLISH, checksum)
    }

    /**
     * Generates a formatted UUID string with a checksum.
     *
     * @return A formatted UUID string with a 2-digit checksum, e.g.,
     *         "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxxXX".
     */
    fun generateCode(): String {
        val uuid = UUID.randomUUID().toString()        // Generate a standard UUID with dashes
        val cleanUuid = uuid.replace("-", "")          // Remove dashes to have a clean 32-char UUID
        val formattedUuid = formatUuid(cleanUuid)      // Format the cleaned UUID string
        val checksum = computeChecksum(formattedUuid)  // Generate a checksum from the formatted string
        // The result is 38 characters: 36 for the dashed UUID and 2 for the checksum, with no
        // separator between them.
        return "$formattedUuid$checksum"               // Append the checksum to the UUID
    }
}

package uk.co.peldaria.booksummary.aistoryteller.util

/**
 * Where the content and AI server is: the system property "api.base.url", by default a server on
 * this machine. Retrofit needs the value to end in '/'.
 */
object ApiConfig {
    fun baseUrl(): String = System.getProperty("api.base.url") ?: "http://localhost:8080/"
}

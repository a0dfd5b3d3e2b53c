/*
 * Provides one process-wide Room database that hands out DAOs for wishes, books, highlights, AI
 * stories and word cards. getDatabase builds the instance lazily on the first call, using the
 * application context so that holding the database never keeps an Activity alive, and every later
 * call returns the same object.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local

import aistory.AiStoryDao
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.book.dao.BookDao
import highlight.HighlightDao
import wish.WishDao
import wordcard.WordCardDao

abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun getWishDao(): WishDao
    abstract fun getBookDao(): BookDao

    abstract fun getHighlightDao(): HighlightDao
    abstract fun getAiStoryDao(): AiStoryDao
    abstract fun getWordCardDao(): WordCardDao

    companion object {
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        private fun buildDatabase(context: Context): AppRoomDatabase {
            val appContext = context.applicationContext
            return Room.databaseBuilder(
                context = appContext,
                klass = AppRoomDatabase::class.java,
                name = "book_summary_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(context: Context): AppRoomDatabase {
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}

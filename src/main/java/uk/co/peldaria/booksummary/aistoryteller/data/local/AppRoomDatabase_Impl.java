/*
 * Room database implementation for five tables: books, wishes, highlights, AI stories and word
 * cards. Each DAO getter creates its implementation lazily around this database and then keeps
 * returning that same instance, and an invalidation tracker is told which tables to watch. The
 * open helper built in createOpenHelper drives the schema life cycle: it creates the tables on a
 * fresh file, drops them on a destructive migration, records the opened database and starts the
 * tracker on open, and checks column by column that every table matches the expected layout.
 * clearAllTables empties all five tables in one transaction without dropping them.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import aistory.AiStoryDao;
import aistory.AiStoryDaoImpl;
import app.book.dao.BookDao;
import app.book.dao.BookDaoImpl;
import highlight.HighlightDao;
import highlight.HighlightDaoImpl;
import wish.WishDao;
import wish.WishDaoImpl;
import wordcard.WordCardDao;
import wordcard.WordCardDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Each DAO field is volatile so that a reference written inside a getter's lock is seen by
     * threads that read it outside the lock.
     */
    private volatile BookDao allBookDao;
    private volatile AiStoryDao aiStoryDao;
    private volatile HighlightDao highlightDao;
    private volatile WishDao wishDao;
    private volatile WordCardDao wordCardDao;

    /**
     * Double-checked lazy creation: the unlocked read is the fast path once the DAO exists, and
     * the second null check inside the lock stops two racing threads from each building a
     * WishDaoImpl, so every caller gets one shared instance.
     */
    @Override
    public WishDao getWishDao() {
        if (this.wishDao != null) {
            return this.wishDao;
        } else {
            WishDao wishDao;
            synchronized (this) {
                if (this.wishDao == null) {
                    this.wishDao = new WishDaoImpl(this);
                }
                // Copying the field into a local lets the method return it after the lock is
                // released without reading the field again.
                wishDao = this.wishDao;
            }

            return wishDao;
        }
    }

    /**
     * Same double-checked pattern as getWishDao, holding a single BookDaoImpl in allBookDao.
     */
    @Override
    public BookDao getBookDao() {
        if (this.allBookDao != null) {
            return this.allBookDao;
        } else {
            BookDao bookDao;
            synchronized (this) {
                if (this.allBookDao == null) {
                    this.allBookDao = new BookDaoImpl(this);
                }
                bookDao = this.allBookDao;
            }

            return bookDao;
        }
    }

    /**
     * Same double-checked pattern, holding a single HighlightDaoImpl.
     */
    @Override
    public HighlightDao getHighlightDao() {
        if (this.highlightDao != null) {
            return this.highlightDao;
        } else {
            HighlightDao highlightDao;
            synchronized (this) {
                if (this.highlightDao == null) {
                    this.highlightDao = new HighlightDaoImpl(this);
                }
                highlightDao = this.highlightDao;
            }

            return highlightDao;
        }
    }

    /**
     * Same double-checked pattern, holding a single AiStoryDaoImpl.
     */
    @Override
    public AiStoryDao getAiStoryDao() {
        if (this.aiStoryDao != null) {
            return this.aiStoryDao;
        } else {
            AiStoryDao aiStoryDao;
            synchronized (this) {
                if (this.aiStoryDao == null) {
                    this.aiStoryDao = new AiStoryDaoImpl(this);
                }
                aiStoryDao = this.aiStoryDao;
            }

            return aiStoryDao;
        }
    }

    /**
     * Same double-checked pattern, holding a single WordCardDaoImpl.
     */
    @Override
    public WordCardDao getWordCardDao() {
        if (this.wordCardDao != null) {
            return this.wordCardDao;
        } else {
            WordCardDao wordCardDao;
            synchronized (this) {
                if (this.wordCardDao == null) {
                    this.wordCardDao = new WordCardDaoImpl(this);
                }
                wordCardDao = this.wordCardDao;
            }

            return wordCardDao;
        }
    }

    /**
     * The five names are the tables whose changes the tracker reports to observers. No table here
     * has shadow tables or views, so both maps are empty. A table added to the schema must also be
     * listed here for the tracker to follow it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "all_book_table", "wish_table", "highlight_table", "ai_story_table", "word_card_table" });
    }

    /**
     * Removes every row but keeps the tables and their schema. The assertion rejects calls on the
     * main thread unless main-thread queries are allowed, since the deletes block on disk I/O.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction: if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // back, so no table is left cleared while the others keep their rows.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `all_book_table`");
            _db.execSQL("DELETE FROM `wish_table`");
            _db.execSQL("DELETE FROM `highlight_table`");
            _db.execSQL("DELETE FROM `ai_story_table`");
            _db.execSQL("DELETE FROM `word_card_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) declares schema version 2. The two strings after the delegate are the
        // identity hash, which is the same value createAllTables writes to room_master_table, and
        // a legacy hash. On open, the helper compares the stored hash with them and opening fails
        // when it matches neither.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // book_id is a plain primary key, so callers supply it, and inserting an id that
                // already exists conflicts with the stored row. contentList and downloadedPath are
                // the only nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `all_book_table` (`category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_image_dark` TEXT NOT NULL, `category_image_light` TEXT NOT NULL, `genre_id` INTEGER NOT NULL, `genre_name` TEXT NOT NULL, `genre_image_dark` TEXT NOT NULL, `genre_image_light` TEXT NOT NULL, `book_id` INTEGER NOT NULL, `book_duration` TEXT NOT NULL, `book_lang` TEXT NOT NULL, `book_name` TEXT NOT NULL, `book_cover_image` TEXT NOT NULL, `author` TEXT NOT NULL, `what_is_it_for` TEXT NOT NULL, `who_is_it_for` TEXT NOT NULL, `about_the_author` TEXT NOT NULL, `json_content_url` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `contentList` TEXT, `downloadedPath` TEXT, PRIMARY KEY(`book_id`))");
                // wish_table also takes its id from the caller rather than generating one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wish_table` (`id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `author` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // id is INTEGER PRIMARY KEY AUTOINCREMENT and nullable, so a row inserted with a
                // null id gets a new id. That id is larger than any id used before in this table,
                // even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_table` (`book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `book_cover_image` TEXT NOT NULL, `highlight` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Same generated-id scheme as highlight_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ai_story_table` (`category` TEXT NOT NULL, `sub_category` TEXT NOT NULL, `mood` TEXT NOT NULL, `customize` TEXT NOT NULL, `story` TEXT NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Same generated-id scheme as highlight_table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `word_card_table` (`book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `book_cover_image` TEXT NOT NULL, `source_word` TEXT NOT NULL, `source_lang` TEXT NOT NULL, `translated_word` TEXT NOT NULL, `translated_lang` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // room_master_table keeps the schema identity hash. INSERT OR REPLACE overwrites
                // any earlier row with the same id, so re-running this leaves a single stored
                // hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '167faa81a66d9df2a37494a37a62ef3d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `all_book_table`");
                db.execSQL("DROP TABLE IF EXISTS `wish_table`");
                db.execSQL("DROP TABLE IF EXISTS `highlight_table`");
                db.execSQL("DROP TABLE IF EXISTS `ai_story_table`");
                db.execSQL("DROP TABLE IF EXISTS `word_card_table`");
                List callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                // mCallbacks may be null, in which case no callback is notified. The same check
                // guards onCreate and onOpen.
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                AppRoomDatabase_Impl.this.mDatabase = db;
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.onOpen(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map is sized for the 22 columns in the CREATE TABLE statement. Each Column
                // gives the name, the SQL type, the NOT NULL flag and the column's position in the
                // primary key, where 0 means not part of it. No default value is expected for any
                // column.
                HashMap _columnsAllBookTable = new HashMap(22);
                _columnsAllBookTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columnsAllBookTable.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("category_image_dark", new TableInfo.Column("category_image_dark", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("category_image_light", new TableInfo.Column("category_image_light", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("genre_id", new TableInfo.Column("genre_id", "INTEGER", true, 0, null, 1));
                _columnsAllBookTable.put("genre_name", new TableInfo.Column("genre_name", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("genre_image_dark", new TableInfo.Column("genre_image_dark", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("genre_image_light", new TableInfo.Column("genre_image_light", "TEXT", true, 0, null, 1));
                // book_id is the only key column, at position 1.
                _columnsAllBookTable.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
                _columnsAllBookTable.put("book_duration", new TableInfo.Column("book_duration", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("book_lang", new TableInfo.Column("book_lang", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("book_cover_image", new TableInfo.Column("book_cover_image", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("what_is_it_for", new TableInfo.Column("what_is_it_for", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("who_is_it_for", new TableInfo.Column("who_is_it_for", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("about_the_author", new TableInfo.Column("about_the_author", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("json_content_url", new TableInfo.Column("json_content_url", "TEXT", true, 0, null, 1));
                _columnsAllBookTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                _columnsAllBookTable.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
                // Not-null is false for contentList and downloadedPath, matching the two columns
                // declared without NOT NULL.
                _columnsAllBookTable.put("contentList", new TableInfo.Column("contentList", "TEXT", false, 0, null, 1));
                _columnsAllBookTable.put("downloadedPath", new TableInfo.Column("downloadedPath", "TEXT", false, 0, null, 1));
                // Empty sets: the expected table has no foreign keys and no indices.
                HashSet _foreignKeysAllBookTable = new HashSet(0);
                HashSet _indicesAllBookTable = new HashSet(0);
                TableInfo _infoAllBookTable = new TableInfo("all_book_table", _columnsAllBookTable, _foreignKeysAllBookTable, _indicesAllBookTable);
                TableInfo _existingAllBookTable = TableInfo.read(db, "all_book_table");
                if (!_infoAllBookTable.equals(_existingAllBookTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "all_book_table(uk.co.peldaria.booksummary.aistoryteller.data.BookModel).\n Expected:\n" + _infoAllBookTable + "\n Found:\n" + _existingAllBookTable);
                } else {
                    // wish_table expects four columns, with id as the single key column at
                    // position 1.
                    HashMap _columnsWishTable = new HashMap(4);
                    _columnsWishTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    _columnsWishTable.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, 1));
                    _columnsWishTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                    _columnsWishTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                    HashSet _foreignKeysWishTable = new HashSet(0);
                    HashSet _indicesWishTable = new HashSet(0);
                    TableInfo _infoWishTable = new TableInfo("wish_table", _columnsWishTable, _foreignKeysWishTable, _indicesWishTable);
                    TableInfo _existingWishTable = TableInfo.read(db, "wish_table");
                    if (!_infoWishTable.equals(_existingWishTable)) {
                        return new RoomOpenHelper.ValidationResult(false, "wish_table(uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel).\n Expected:\n" + _infoWishTable + "\n Found:\n" + _existingWishTable);
                    } else {
                        // highlight_table expects five columns.
                        HashMap _columnsHighlightTable = new HashMap(5);
                        _columnsHighlightTable.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
                        _columnsHighlightTable.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, 1));
                        _columnsHighlightTable.put("book_cover_image", new TableInfo.Column("book_cover_image", "TEXT", true, 0, null, 1));
                        _columnsHighlightTable.put("highlight", new TableInfo.Column("highlight", "TEXT", true, 0, null, 1));
                        // id is nullable with key position 1, matching the AUTOINCREMENT column,
                        // which CREATE TABLE declares without NOT NULL.
                        _columnsHighlightTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        HashSet _foreignKeysHighlightTable = new HashSet(0);
                        HashSet _indicesHighlightTable = new HashSet(0);
                        TableInfo _infoHighlightTable = new TableInfo("highlight_table", _columnsHighlightTable, _foreignKeysHighlightTable, _indicesHighlightTable);
                        TableInfo _existingHighlightTable = TableInfo.read(db, "highlight_table");
                        if (!_infoHighlightTable.equals(_existingHighlightTable)) {
                            return new RoomOpenHelper.ValidationResult(false, "highlight_table(uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel).\n Expected:\n" + _infoHighlightTable + "\n Found:\n" + _existingHighlightTable);
                        } else {
                            // ai_story_table expects seven columns, with the same nullable
                            // generated id as highlight_table.
                            HashMap _columnsAiStoryTable = new HashMap(7);
                            _columnsAiStoryTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("sub_category", new TableInfo.Column("sub_category", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("mood", new TableInfo.Column("mood", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("customize", new TableInfo.Column("customize", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("story", new TableInfo.Column("story", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                            _columnsAiStoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                            HashSet _foreignKeysAiStoryTable = new HashSet(0);
                            HashSet _indicesAiStoryTable = new HashSet(0);
                            TableInfo _infoAiStoryTable = new TableInfo("ai_story_table", _columnsAiStoryTable, _foreignKeysAiStoryTable, _indicesAiStoryTable);
                            TableInfo _existingAiStoryTable = TableInfo.read(db, "ai_story_table");
                            if (!_infoAiStoryTable.equals(_existingAiStoryTable)) {
                                return new RoomOpenHelper.ValidationResult(false, "ai_story_table(uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel).\n Expected:\n" + _infoAiStoryTable + "\n Found:\n" + _existingAiStoryTable);
                            } else {
                                // word_card_table expects eight columns, with the same nullable
                                // generated id as highlight_table.
                                HashMap _columnsWordCardTable = new HashMap(8);
                                _columnsWordCardTable.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
                                _columnsWordCardTable.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("book_cover_image", new TableInfo.Column("book_cover_image", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("source_word", new TableInfo.Column("source_word", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("source_lang", new TableInfo.Column("source_lang", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("translated_word", new TableInfo.Column("translated_word", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("translated_lang", new TableInfo.Column("translated_lang", "TEXT", true, 0, null, 1));
                                _columnsWordCardTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                HashSet _foreignKeysWordCardTable = new HashSet(0);
                                HashSet _indicesWordCardTable = new HashSet(0);
                                TableInfo _infoWordCardTable = new TableInfo("word_card_table", _columnsWordCardTable, _foreignKeysWordCardTable, _indicesWordCardTable);
                                TableInfo _existingWordCardTable = TableInfo.read(db, "word_card_table");
                                if (!_infoWordCardTable.equals(_existingWordCardTable)) {
                                    return new RoomOpenHelper.ValidationResult(false, "word_card_table(uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel).\n Expected:\n" + _infoWordCardTable + "\n Found:\n" + _existingWordCardTable);
                                } else {
                                    // Reached only when all five tables match, so opening
                                    // continues.
                                    return new RoomOpenHelper.ValidationResult(true, null);
                                }
                            }
                        }
                    }
                }
            }
        }, "167faa81a66d9df2a37494a37a62ef3d", "939bb19ed536578d4b191205355ac742");
        // The SQLite configuration carries the app context, the database name from the Room
        // configuration and the RoomOpenHelper above as its callback, so schema events reach the
        // delegate methods. The factory supplied in the Room configuration then builds the actual
        // helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * No automatic migrations: a new empty list is returned on every call, whatever map is passed
     * in.
     */
    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    /**
     * No auto-migration spec classes are required.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the value returned by its implementation's emptyList(). A fresh
     * map is built on every call.
     */
    @Override
    protected Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(BookDao.class, BookDaoImpl.emptyList());
        _typeConvertersMap.put(AiStoryDao.class, AiStoryDaoImpl.emptyList());
        _typeConvertersMap.put(HighlightDao.class, HighlightDaoImpl.emptyList());
        _typeConvertersMap.put(WishDao.class, WishDaoImpl.emptyList());
        _typeConvertersMap.put(WordCardDao.class, WordCardDaoImpl.emptyList());
        return _typeConvertersMap;
    }
}

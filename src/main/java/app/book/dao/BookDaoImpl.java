/*
 * Implements the book data-access interface on a Room database, mapping each BookModel to and from
 * one row of all_book_table with 22 columns. The constructor builds two statement adapters that
 * bind values in the same order. The content list is kept as JSON text through one
 * ContentModelConverter, which both the writes and the reads use. Writes run inside explicit
 * transactions: insertAll is a suspending call that replaces conflicting rows, and update is a
 * blocking call matched on book_id. The two queries return LiveData that Room re-runs whenever
 * all_book_table is invalidated, and each run turns every cursor row back into a BookModel by
 * column name.
 */
package app.book.dao;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import uk.co.peldaria.booksummary.aistoryteller.data.BookModel;
import uk.co.peldaria.booksummary.aistoryteller.data.local.converter.ContentModelConverter;

/**
 * The unchecked warning comes from the content list, which is read back and passed to the
 * BookModel constructor as a raw List.
 */
@SuppressWarnings({"Annotator", "unchecked"})
public final class BookDaoImpl implements BookDao {
  // The one database that every statement, query and transaction in this class runs against; both
  // adapters below are bound to it at construction.
  private final RoomDatabase __db;

  // Writes whole books with INSERT OR REPLACE, so a book that clashes with an existing row on a
  // key or unique constraint overwrites that row instead of failing.
  private final EntityInsertionAdapter<BookModel> __insertionAdapterOfBookModel;

  // Rewrites every column of the row whose book_id equals the given book's; UPDATE OR ABORT makes
  // a constraint violation abort the statement.
  private final EntityDeletionOrUpdateAdapter<BookModel> __updateAdapterOfBookModel;

  // Shared by the write path (toJson) and both read paths (fromJson), so the stored JSON format
  // depends on this one converter.
  private final ContentModelConverter contentConverter = new ContentModelConverter();

  // Takes the database from its caller and neither opens nor closes it; both adapters are created
  // here, so their SQL text is fixed for the DAO's lifetime.
  public BookDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookModel = new EntityInsertionAdapter<BookModel>(__db) {
      @Override
      protected String createQuery() {
        // The 22 placeholders are filled by position, so this column order must match the bind
        // indexes in bind() below; reordering one without the other stores values in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `all_book_table` (`category_id`,`category_name`,`category_image_dark`,`category_image_light`,`genre_id`,`genre_name`,`genre_image_dark`,`genre_image_light`,`book_id`,`book_duration`,`book_lang`,`book_name`,`book_cover_image`,`author`,`what_is_it_for`,`who_is_it_for`,`about_the_author`,`json_content_url`,`isFavorite`,`isFinished`,`contentList`,`downloadedPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookModel value) {
        // Indexes 1 to 20 are bound with no null check, so these getters are expected to return
        // non-null values; only the content list and the downloaded path may be stored as SQL
        // NULL.
        stmt.bindLong(1, value.getCategory_id());
        stmt.bindString(2, value.getCategory_name());
        stmt.bindString(3, value.getCategory_image_dark());
        stmt.bindString(4, value.getCategory_image_light());
        stmt.bindLong(5, value.getGenre_id());
        stmt.bindString(6, value.getGenre_name());
        stmt.bindString(7, value.getGenre_image_dark());
        stmt.bindString(8, value.getGenre_image_light());
        stmt.bindLong(9, value.getBook_id());
        stmt.bindString(10, value.getBook_duration());
        stmt.bindString(11, value.getBook_lang());
        stmt.bindString(12, value.getBook_name());
        stmt.bindString(13, value.getBook_cover_image());
        stmt.bindString(14, value.getAuthor());
        stmt.bindString(15, value.getWhat_is_it_for());
        stmt.bindString(16, value.getWho_is_it_for());
        stmt.bindString(17, value.getAbout_the_author());
        stmt.bindString(18, value.getJson_content_url());
        // Booleans are stored as integers: a favourite book binds 1, any other binds 0; the read
        // path turns any non-zero value back into true.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1 = value.isFinished() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // The content list is flattened to JSON text; if the converter yields null the column gets
        // SQL NULL, which the read path hands back to fromJson as null.
        final String _tmp_2 = BookDaoImpl.this.contentConverter.toJson(value.getContentList());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        // The downloaded path is optional: a book with a null path stores NULL rather than a
        // string.
        if (value.getDownloadedPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadedPath());
        }
      }
    };
    // Used only by update(); it binds the same 22 values as the insert adapter, plus the key for
    // the WHERE clause.
    this.__updateAdapterOfBookModel = new EntityDeletionOrUpdateAdapter<BookModel>(__db) {
      @Override
      protected String createQuery() {
        // 23 placeholders: 22 for SET in the same column order as the insert, then one for WHERE.
        // Because book_id is both set and matched from the same object, this statement cannot move
        // a row to a new id, and a book whose id matches no row changes nothing.
        return "UPDATE OR ABORT `all_book_table` SET `category_id` = ?,`category_name` = ?,`category_image_dark` = ?,`category_image_light` = ?,`genre_id` = ?,`genre_name` = ?,`genre_image_dark` = ?,`genre_image_light` = ?,`book_id` = ?,`book_duration` = ?,`book_lang` = ?,`book_name` = ?,`book_cover_image` = ?,`author` = ?,`what_is_it_for` = ?,`who_is_it_for` = ?,`about_the_author` = ?,`json_content_url` = ?,`isFavorite` = ?,`isFinished` = ?,`contentList` = ?,`downloadedPath` = ? WHERE `book_id` = ?";
      }

      // Indexes 1 to 22 must stay identical to the insert adapter's binding so that both writes
      // store a book the same way.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BookModel value) {
        stmt.bindLong(1, value.getCategory_id());
        stmt.bindString(2, value.getCategory_name());
        stmt.bindString(3, value.getCategory_image_dark());
        stmt.bindString(4, value.getCategory_image_light());
        stmt.bindLong(5, value.getGenre_id());
        stmt.bindString(6, value.getGenre_name());
        stmt.bindString(7, value.getGenre_image_dark());
        stmt.bindString(8, value.getGenre_image_light());
        stmt.bindLong(9, value.getBook_id());
        stmt.bindString(10, value.getBook_duration());
        stmt.bindString(11, value.getBook_lang());
        stmt.bindString(12, value.getBook_name());
        stmt.bindString(13, value.getBook_cover_image());
        stmt.bindString(14, value.getAuthor());
        stmt.bindString(15, value.getWhat_is_it_for());
        stmt.bindString(16, value.getWho_is_it_for());
        stmt.bindString(17, value.getAbout_the_author());
        stmt.bindString(18, value.getJson_content_url());
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1 = value.isFinished() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final String _tmp_2 = BookDaoImpl.this.contentConverter.toJson(value.getContentList());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getDownloadedPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadedPath());
        }
        // Binds the WHERE key: a book with book_id 42 runs SET ... book_id = 42 ... WHERE book_id
        // = 42.
        stmt.bindLong(23, value.getBook_id());
      }
    };
  }
  
  // Returns the shared immutable empty list from java.util.Collections; adding to it throws
  // UnsupportedOperationException.
  public static List<Object> emptyList() {
      return Collections.emptyList();
  }

  // Blocks the calling thread until the row is written, unlike insertAll, which suspends.
  @Override
  public void update(BookModel book) {
    // Throws IllegalStateException when called on a coroutine context inherited from a suspending
    // Room transaction but off that transaction's thread, where this blocking transaction could
    // not join it.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle() returns the number of rows changed, and that count is discarded, so a book with
      // no matching book_id leaves the table as it was and gives the caller no signal.
      this.__updateAdapterOfBookModel.handle(book);
      // Reached only if handle() did not throw; otherwise endTransaction rolls the update back.
      this.__db.setTransactionSuccessful();
    } finally {
      // Always runs and commits only when the transaction was marked successful, so an exception
      // never leaves a transaction open.
      this.__db.endTransaction();
    }
  }

  // Observes the books of one genre; the returned LiveData emits a fresh list on each change to
  // all_book_table, even when only other genres changed.
  @Override
  public LiveData<List<BookModel>> getBooksByGenre(int genre_id) {
    final String _sql = "SELECT * FROM all_book_table  WHERE genre_id = ?";
    // Takes a query object from Room's shared pool with room for one argument; it is bound once
    // here and reused for every re-run until released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, genre_id);
    // The table name tells the invalidation tracker which writes trigger a re-run, and false means
    // the query is not wrapped in a transaction; the callable runs off the main thread while the
    // LiveData has active observers.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"all_book_table"}, false, new Callable<List<BookModel>>() {
      @Override
      public List<BookModel> call() {
        // Runs the bound statement with no cancellation signal; false means the cursor is not
        // copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the SELECT * column order does not
          // matter; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException
          // and fails the run.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image_dark");
          final int _cursorIndexOfCategoryImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image_light");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
          final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
          final int _cursorIndexOfGenreImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_image_dark");
          final int _cursorIndexOfGenreImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_image_light");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "book_duration");
          final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "book_lang");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWhatIsItFor = CursorUtil.getColumnIndexOrThrow(_cursor, "what_is_it_for");
          final int _cursorIndexOfWhoIsItFor = CursorUtil.getColumnIndexOrThrow(_cursor, "who_is_it_for");
          final int _cursorIndexOfAboutTheAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_author");
          final int _cursorIndexOfJsonContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "json_content_url");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
          final int _cursorIndexOfDownloadedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedPath");
          // Sized to the row count so the list does not grow while it fills; a genre with no rows
          // gives an empty list, not null.
          final List<BookModel> _result = new ArrayList<BookModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookModel _item;
            final int _tmpCategory_id;
            // Integer columns are read as int to match the int fields of BookModel, even though
            // the write path binds them as long.
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategory_name;
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpCategory_image_dark;
            _tmpCategory_image_dark = _cursor.getString(_cursorIndexOfCategoryImageDark);
            final String _tmpCategory_image_light;
            _tmpCategory_image_light = _cursor.getString(_cursorIndexOfCategoryImageLight);
            final int _tmpGenre_id;
            _tmpGenre_id = _cursor.getInt(_cursorIndexOfGenreId);
            final String _tmpGenre_name;
            _tmpGenre_name = _cursor.getString(_cursorIndexOfGenreName);
            final String _tmpGenre_image_dark;
            _tmpGenre_image_dark = _cursor.getString(_cursorIndexOfGenreImageDark);
            final String _tmpGenre_image_light;
            _tmpGenre_image_light = _cursor.getString(_cursorIndexOfGenreImageLight);
            final int _tmpBook_id;
            _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpBook_duration;
            _tmpBook_duration = _cursor.getString(_cursorIndexOfBookDuration);
            final String _tmpBook_lang;
            _tmpBook_lang = _cursor.getString(_cursorIndexOfBookLang);
            final String _tmpBook_name;
            _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
            final String _tmpBook_cover_image;
            _tmpBook_cover_image = _cursor.getString(_cursorIndexOfBookCoverImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpWhat_is_it_for;
            _tmpWhat_is_it_for = _cursor.getString(_cursorIndexOfWhatIsItFor);
            final String _tmpWho_is_it_for;
            _tmpWho_is_it_for = _cursor.getString(_cursorIndexOfWhoIsItFor);
            final String _tmpAbout_the_author;
            _tmpAbout_the_author = _cursor.getString(_cursorIndexOfAboutTheAuthor);
            final String _tmpJson_content_url;
            _tmpJson_content_url = _cursor.getString(_cursorIndexOfJsonContentUrl);
            final boolean _tmpIsFavorite;
            final int _tmp;
            // Mirrors the 1/0 encoding of the write path: a stored 1 reads as true and a stored 0
            // as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_1 != 0;
            final List _tmpContentList;
            final String _tmp_2;
            // A NULL column is passed to fromJson as null rather than read as a string, so the
            // converter decides what an absent list becomes.
            if (_cursor.isNull(_cursorIndexOfContentList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentList);
            }
            _tmpContentList = contentConverter.fromJson(_tmp_2);
            final String _tmpDownloadedPath;
            if (_cursor.isNull(_cursorIndexOfDownloadedPath)) {
              _tmpDownloadedPath = null;
            } else {
              _tmpDownloadedPath = _cursor.getString(_cursorIndexOfDownloadedPath);
            }
            // Constructor arguments follow the table's column order, and the raw list from
            // fromJson is passed on as is.
            _item = new BookModel(_tmpCategory_id,_tmpCategory_name,_tmpCategory_image_dark,_tmpCategory_image_light,_tmpGenre_id,_tmpGenre_name,_tmpGenre_image_dark,_tmpGenre_image_light,_tmpBook_id,_tmpBook_duration,_tmpBook_lang,_tmpBook_name,_tmpBook_cover_image,_tmpAuthor,_tmpWhat_is_it_for,_tmpWho_is_it_for,_tmpAbout_the_author,_tmpJson_content_url,_tmpIsFavorite,_tmpIsFinished,_tmpContentList,
                    _tmpDownloadedPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected,
      // because every invalidation re-runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Called from Kotlin as a suspend function: the continuation resumes the caller, and the
  // returned Object is either Unit or the coroutine suspension marker.
  @Override
  public Object insertAll(final List<BookModel> books,  Continuation<? super Unit> $completion) {
    // true makes Room run the callable on its transaction dispatcher, which keeps the write off
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction covers the whole list, so either every book is written or, if one fails,
        // none are; an empty list commits nothing.
        __db.beginTransaction();
        try {
          // Binds and executes the insert once per book in list order; under INSERT OR REPLACE, a
          // later book that conflicts with an earlier one in the same list replaces it.
          __insertionAdapterOfBookModel.insert(books);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value that the suspended caller resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the same mapping as getBooksByGenre but over every row; any write to all_book_table makes
  // it emit a new full list.
  @Override
  public LiveData<List<BookModel>> getAllBooks() {
    final String _sql = "SELECT * FROM all_book_table";
    // The query takes zero arguments, so nothing is bound before it is handed to the tracker.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"all_book_table"}, false, new Callable<List<BookModel>>() {
      @Override
      public List<BookModel> call() {
        // Each run executes the same pooled statement and builds a new list, so observers receive
        // a new list object on every emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image_dark");
          final int _cursorIndexOfCategoryImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "category_image_light");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
          final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_name");
          final int _cursorIndexOfGenreImageDark = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_image_dark");
          final int _cursorIndexOfGenreImageLight = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_image_light");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "book_duration");
          final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "book_lang");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfWhatIsItFor = CursorUtil.getColumnIndexOrThrow(_cursor, "what_is_it_for");
          final int _cursorIndexOfWhoIsItFor = CursorUtil.getColumnIndexOrThrow(_cursor, "who_is_it_for");
          final int _cursorIndexOfAboutTheAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_the_author");
          final int _cursorIndexOfJsonContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "json_content_url");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
          final int _cursorIndexOfDownloadedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedPath");
          final List<BookModel> _result = new ArrayList<BookModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookModel _item;
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategory_name;
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpCategory_image_dark;
            _tmpCategory_image_dark = _cursor.getString(_cursorIndexOfCategoryImageDark);
            final String _tmpCategory_image_light;
            _tmpCategory_image_light = _cursor.getString(_cursorIndexOfCategoryImageLight);
            final int _tmpGenre_id;
            _tmpGenre_id = _cursor.getInt(_cursorIndexOfGenreId);
            final String _tmpGenre_name;
            _tmpGenre_name = _cursor.getString(_cursorIndexOfGenreName);
            final String _tmpGenre_image_dark;
            _tmpGenre_image_dark = _cursor.getString(_cursorIndexOfGenreImageDark);
            final String _tmpGenre_image_light;
            _tmpGenre_image_light = _cursor.getString(_cursorIndexOfGenreImageLight);
            final int _tmpBook_id;
            _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpBook_duration;
            _tmpBook_duration = _cursor.getString(_cursorIndexOfBookDuration);
            final String _tmpBook_lang;
            _tmpBook_lang = _cursor.getString(_cursorIndexOfBookLang);
            final String _tmpBook_name;
            _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
            final String _tmpBook_cover_image;
            _tmpBook_cover_image = _cursor.getString(_cursorIndexOfBookCoverImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpWhat_is_it_for;
            _tmpWhat_is_it_for = _cursor.getString(_cursorIndexOfWhatIsItFor);
            final String _tmpWho_is_it_for;
            _tmpWho_is_it_for = _cursor.getString(_cursorIndexOfWhoIsItFor);
            final String _tmpAbout_the_author;
            _tmpAbout_the_author = _cursor.getString(_cursorIndexOfAboutTheAuthor);
            final String _tmpJson_content_url;
            _tmpJson_content_url = _cursor.getString(_cursorIndexOfJsonContentUrl);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_1 != 0;
            final List _tmpContentList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentList);
            }
            _tmpContentList = contentConverter.fromJson(_tmp_2);
            final String _tmpDownloadedPath;
            if (_cursor.isNull(_cursorIndexOfDownloadedPath)) {
              _tmpDownloadedPath = null;
            } else {
              _tmpDownloadedPath = _cursor.getString(_cursorIndexOfDownloadedPath);
            }
            // Built in the same argument order as in getBooksByGenre; a change to BookModel's
            // constructor must be made in both mappings and in both adapters.
            _item = new BookModel(_tmpCategory_id,_tmpCategory_name,_tmpCategory_image_dark,_tmpCategory_image_light,_tmpGenre_id,_tmpGenre_name,_tmpGenre_image_dark,_tmpGenre_image_light,_tmpBook_id,_tmpBook_duration,_tmpBook_lang,_tmpBook_name,_tmpBook_cover_image,_tmpAuthor,_tmpWhat_is_it_for,_tmpWho_is_it_for,_tmpAbout_the_author,_tmpJson_content_url,_tmpIsFavorite,_tmpIsFinished,_tmpContentList,
                    _tmpDownloadedPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the zero-argument query to Room's pool once the callable is collected.
        _statement.release();
      }
    });
  }
}

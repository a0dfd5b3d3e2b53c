/*
 * Keeps word cards in word_card_table through Room. Insert and delete are blocking, each in its
 * own transaction, and reuse two statements built once in the constructor on the shared database.
 * getAll returns LiveData that re-reads the whole table after each change Room reports for it.
 * delete matches only the id column, which getAll fills in from each row, so cards read back from
 * it can be deleted directly.
 */
package wordcard;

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

import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel;

@SuppressWarnings({"Annotator", "unchecked"})
public final class WordCardDaoImpl implements WordCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordCardModel> __insertionAdapterOfWordCardModel;

  private final EntityDeletionOrUpdateAdapter<WordCardModel> __deletionAdapterOfWordCardModel;

  public WordCardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordCardModel = new EntityInsertionAdapter<WordCardModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement with an exception, which skips
        // setTransactionSuccessful in insert so nothing is committed; id is last in the column
        // list, matching parameter 8.
        return "INSERT OR ABORT INTO `word_card_table` (`book_id`,`book_name`,`book_cover_image`,`source_word`,`source_lang`,`translated_word`,`translated_lang`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WordCardModel value) {
        // Parameters 1 to 7 follow the column list in order, book_id first as a long.
        stmt.bindLong(1, value.getBook_id());
        stmt.bindString(2, value.getBook_name());
        stmt.bindString(3, value.getBook_cover_image());
        stmt.bindString(4, value.getSource_word());
        stmt.bindString(5, value.getSource_lang());
        stmt.bindString(6, value.getTranslated_word());
        stmt.bindString(7, value.getTranslated_lang());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__deletionAdapterOfWordCardModel = new EntityDeletionOrUpdateAdapter<WordCardModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `word_card_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WordCardModel value) {
        // In SQL, id = NULL is never true, so a card whose id is null matches no row and delete
        // removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  public static List<Object> emptyList() {
      // Returns the JDK's shared immutable empty list; adding to it throws
      // UnsupportedOperationException.
      return Collections.emptyList();
  }

  @Override
  public void insert(WordCardModel wordCard) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If the insert throws, endTransaction in finally rolls back, leaving the table unchanged.
      this.__insertionAdapterOfWordCardModel.insert(wordCard);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(WordCardModel wordCard) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle runs the DELETE for this one card; a card with no matching row is not an error and
      // simply deletes nothing.
      this.__deletionAdapterOfWordCardModel.handle(wordCard);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WordCardModel>> getAll() {
    final String _sql = "SELECT * FROM word_card_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming word_card_table makes the LiveData run the callable again after each change to that
    // table; the one acquired statement serves every run.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"word_card_table"}, false, new Callable<List<WordCardModel>>() {
      @Override
      public List<WordCardModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover_image");
          final int _cursorIndexOfSourceWord = CursorUtil.getColumnIndexOrThrow(_cursor, "source_word");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "source_lang");
          final int _cursorIndexOfTranslatedWord = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_word");
          final int _cursorIndexOfTranslatedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_lang");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; an empty table yields an empty list.
          final List<WordCardModel> _result = new ArrayList<WordCardModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The seven constructor arguments come in the same order as the insert's first seven
            // parameters, with book_id read as an int.
            final WordCardModel _item = new WordCardModel(_cursor.getInt(_cursorIndexOfBookId), _cursor.getString(_cursorIndexOfBookName),
                    _cursor.getString(_cursorIndexOfBookCoverImage), _cursor.getString(_cursorIndexOfSourceWord), _cursor.getString(_cursorIndexOfSourceLang),
                    _cursor.getString(_cursorIndexOfTranslatedWord), _cursor.getString(_cursorIndexOfTranslatedLang));
            // id is not a constructor parameter, so it is set after construction.
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only once the callable is finalized, because
        // every re-run reuses it.
        _statement.release();
      }
    });
  }
}

/*
 * Implements HighlightDao over a RoomDatabase. The constructor builds one insertion adapter and
 * one deletion adapter, each with a fixed SQL statement and a bind step that copies model fields
 * into its placeholders. insert and delete each wrap one adapter call in their own transaction.
 * getAll returns LiveData whose callable reruns the select and maps every row back into a
 * HighlightModel whenever highlight_table changes.
 */
package highlight;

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

import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel;

@SuppressWarnings({"Annotator", "unchecked"})
public final class HighlightDaoImpl implements HighlightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HighlightModel> __insertionAdapterOfHighlightModel;

  private final EntityDeletionOrUpdateAdapter<HighlightModel> __deletionAdapterOfHighlightModel;

  public HighlightDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightModel = new EntityInsertionAdapter<HighlightModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row with an id that already exists fail with a constraint error instead
        // of replacing it; insert then never reaches setTransactionSuccessful, so the transaction
        // rolls back.
        return "INSERT OR ABORT INTO `highlight_table` (`book_id`,`book_name`,`book_cover_image`,`highlight`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HighlightModel value) {
        // Placeholders follow the column list above, with id last at 5. The three text columns are
        // bound with bindString and no null check, so those getters must return non-null values.
        stmt.bindLong(1, value.getBook_id());
        stmt.bindString(2, value.getBook_name());
        stmt.bindString(3, value.getBook_cover_image());
        stmt.bindString(4, value.getHighlight());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__deletionAdapterOfHighlightModel = new EntityDeletionOrUpdateAdapter<HighlightModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `highlight_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HighlightModel value) {
        // A model without an id binds NULL, and id = NULL matches no row, so such a delete removes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  public static List<Object> emptyList() {
      return Collections.emptyList();
  }

  @Override
  public void insert(HighlightModel highlight) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfHighlightModel.insert(highlight);
      this.__db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the write threw; without the success mark above, ending the
      // transaction rolls it back.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(HighlightModel highlight) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns how many rows matched; the count is dropped here.
      this.__deletionAdapterOfHighlightModel.handle(highlight);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HighlightModel>> getAll() {
    final String _sql = "SELECT * FROM highlight_table";
    // The query takes no arguments, hence 0. The pooled statement is reused on every rerun and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing highlight_table makes the invalidation tracker rerun call() after any write to that
    // table while the LiveData is observed; false means the query does not run inside a
    // transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"highlight_table"}, false, new Callable<List<HighlightModel>>() {
      @Override
      public List<HighlightModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "book_cover_image");
          final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, so the list does not grow while it fills.
          final List<HighlightModel> _result = new ArrayList<HighlightModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HighlightModel _item = new HighlightModel(_cursor.getInt(_cursorIndexOfBookId), _cursor.getString(_cursorIndexOfBookName),
                    _cursor.getString(_cursorIndexOfBookCoverImage), _cursor.getString(_cursorIndexOfHighlight));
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
        _statement.release();
      }
    });
  }
}

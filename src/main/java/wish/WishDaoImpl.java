/*
 * Reads and writes wish books in the wish_table table through Room. The constructor builds one
 * insert and one update statement on the shared database, and the methods reuse them. insertAll
 * suspends and writes a whole list in one transaction, while update blocks for a single row.
 * getAll hands out LiveData that re-reads the table after each change Room reports for it, so
 * writes made through the other two methods reach its observers.
 */
package wish;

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

import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel;

@SuppressWarnings({"Annotator", "unchecked"})
public final class WishDaoImpl implements WishDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WishBookModel> __insertionAdapterOfWishBookModel;

  private final EntityDeletionOrUpdateAdapter<WishBookModel> __updateAdapterOfWishBookModel;

  public WishDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishBookModel = new EntityInsertionAdapter<WishBookModel>(__db) {
      @Override
      protected String createQuery() {
        // IGNORE keeps a row that is already there, so a reloaded page does not clear a selection.
        return "INSERT OR IGNORE INTO `wish_table` (`id`,`book_name`,`author`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WishBookModel value) {
        // Parameters follow the column list: id, book_name, author, then isSelected stored as 1
        // for true and 0 for false.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBook_name());
        stmt.bindString(3, value.getAuthor());
        stmt.bindLong(4, value.isSelected() ? 1 : 0);
      }
    };
    this.__updateAdapterOfWishBookModel = new EntityDeletionOrUpdateAdapter<WishBookModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `wish_table` SET `id` = ?,`book_name` = ?,`author` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WishBookModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBook_name());
        stmt.bindString(3, value.getAuthor());
        stmt.bindLong(4, value.isSelected() ? 1 : 0);
        // The id is bound again for the WHERE clause, so the row is matched by id and every
        // column, isSelected included, is rewritten from the object; an id with no row changes
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  public static List<Object> emptyList() {
      return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<WishBookModel> wishBooks, Continuation<? super Unit> $completion) {
    // The true flag has Room run the callable on its transaction executor and resume the
    // continuation with its Unit result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // whole list, so the list lands entire or not at all.
        try {
          __insertionAdapterOfWishBookModel.insert(wishBooks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<WishBookModel>> getAll() {
    final String _sql = "SELECT * FROM wish_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming wish_table makes the LiveData run the callable again after each change to that table,
    // reusing one statement.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"wish_table"}, false, new Callable<List<WishBookModel>>() {
      @Override
      public List<WishBookModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order under SELECT * does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<WishBookModel> _result = new ArrayList<WishBookModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A stored isSelected of 0 reads as false, any other value as true.
            _result.add(new WishBookModel(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfBookName),
                    _cursor.getString(_cursorIndexOfAuthor), _cursor.getInt(_cursorIndexOfIsSelected) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since every re-run of the LiveData reuses
        // the statement.
        _statement.release();
      }
    });
  }

  @Override
  public void update(WishBookModel wishBook) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfWishBookModel.handle(wishBook);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}

/*
 * Implements AiStoryDao for ai_story_table on a Room database. insert and delete each run one
 * statement inside a transaction, and the transaction is marked successful only after the
 * statement returns, so a throw ends it without committing. getAll builds no list itself. It
 * returns LiveData that reruns the SELECT whenever the invalidation tracker reports a change to
 * ai_story_table, and maps each row back to an AiStoryModel.
 */
package aistory;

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

import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel;
import uk.co.peldaria.booksummary.aistoryteller.data.local.converter.DateConverter;

@SuppressWarnings({"Annotator", "unchecked"})
public final class AiStoryDaoImpl implements AiStoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AiStoryModel> __insertionAdapterOfAiStoryModel;

  private final EntityDeletionOrUpdateAdapter<AiStoryModel> __deletionAdapterOfAiStoryModel;

  // One converter instance serves both the insert binding and the row mapping in getAll, so dates
  // are written and read in the same format.
  private final DateConverter dateConverter = new DateConverter();

  public AiStoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiStoryModel = new EntityInsertionAdapter<AiStoryModel>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT means that inserting a story whose id already exists fails the statement
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `ai_story_table` (`category`,`sub_category`,`mood`,`customize`,`story`,`date`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AiStoryModel value) {
        stmt.bindString(1, value.getCategory());
        stmt.bindString(2, value.getSub_category());
        stmt.bindString(3, value.getMood());
        stmt.bindString(4, value.getCustomize());
        stmt.bindString(5, value.getStory());
        // The date is stored as epoch-millisecond text.
        stmt.bindString(6, AiStoryDaoImpl.this.dateConverter.dateToString(value.getDate()));
        // The id is nullable, so it cannot go straight to bindLong. For example, a new story with
        // a null id is bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__deletionAdapterOfAiStoryModel = new EntityDeletionOrUpdateAdapter<AiStoryModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ai_story_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AiStoryModel value) {
        // A story with a null id binds NULL, and in SQL `id` = NULL matches no row, so nothing is
        // deleted.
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
  public void insert(AiStoryModel story) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfAiStoryModel.insert(story);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(AiStoryModel story) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. A story with no matching row leaves the table
      // unchanged.
      this.__deletionAdapterOfAiStoryModel.handle(story);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AiStoryModel>> getAll() {
    final String _sql = "SELECT * FROM ai_story_table";
    // The query takes no arguments, hence the 0. The same statement object is reused on every
    // rerun of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not run inside a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ai_story_table"}, false, new Callable<List<AiStoryModel>>() {
      @Override
      public List<AiStoryModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row. A missing
          // column throws here.
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfCustomize = CursorUtil.getColumnIndexOrThrow(_cursor, "customize");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AiStoryModel> _result = new ArrayList<AiStoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AiStoryModel _item = new AiStoryModel(_cursor.getString(_cursorIndexOfCategory), _cursor.getString(_cursorIndexOfSubCategory),
                    _cursor.getString(_cursorIndexOfMood), _cursor.getString(_cursorIndexOfCustomize), _cursor.getString(_cursorIndexOfStory),
                    dateConverter.stringToDate(_cursor.getString(_cursorIndexOfDate)));
            // id is not a constructor parameter, so it is set after construction.
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is finalized, because every
        // rerun needs it.
        _statement.release();
      }
    });
  }
}

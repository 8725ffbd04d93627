/*
 * Implements VideoDao on a Room database by mapping Video objects to rows of the video_master
 * table through prepared SQL statements. The constructor builds three statement adapters, one each
 * for insert, delete and update. Each adapter binds the Video's id, title, category and time
 * strings to positional parameters. Each write method runs its adapter inside its own transaction
 * and commits only if the adapter call returns without throwing. The two read methods run a query,
 * copy the four columns of each row into a new Video by column name, and release the cursor and
 * the pooled query in a finally block.
 */
package com.lorvelor.cartoonmovie.adapter.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Database shared by every adapter and query below; all transactions and cursors are opened
  // through it.
  private final RoomDatabase __db;

  // Reused for every insert so the INSERT statement text is built once per DAO.
  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `video_master`(`vid`,`title`,`cat`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Parameter positions 1 to 4 follow the column order of the INSERT text. A null field is
        // bound with bindNull because bindString does not accept null.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getTITLE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTITLE());
        }
        if (value.getCAT() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCAT());
        }
        if (value.getTIME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTIME());
        }
      }
    };
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on vid alone, so only the id of the passed Video matters for deletion.
        return "DELETE FROM `video_master` WHERE `vid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which
        // reaches the caller through update.
        return "UPDATE OR ABORT `video_master` SET `vid` = ?,`title` = ?,`cat` = ?,`timestamp` = ? WHERE `vid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getTITLE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTITLE());
        }
        if (value.getCAT() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCAT());
        }
        if (value.getTIME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTIME());
        }
        // The fifth parameter feeds the WHERE clause with the same id as the SET clause, so a row
        // is found by its current vid and an update cannot change a video's id.
        if (value.getID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getID());
        }
      }
    };
  }

  @Override
  public Long insert(final Video video) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      final Long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
      // Marks the transaction for commit. If the insert throws, this is skipped and endTransaction
      // in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a video whose vid is absent
      // completes silently.
      __deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, a Video whose vid matches no row changes nothing and raises no error.
      __updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Video> getList(final String cat) {
    // SQLite table names are case-insensitive, so VIDEO_MASTER reads the same table the writers
    // use.
    final String _sql = "Select * From VIDEO_MASTER where cat=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds SQL NULL, and cat = NULL is never true, so getList(null) returns an
    // empty list.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the lookup throws if a column is missing rather than
      // reading the wrong one.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCAT = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
      final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is pre-sized to the row count, so adding rows never grows it.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        final String _tmpID;
        // getString yields null for a NULL column, so null fields written by insert come back as
        // null.
        _tmpID = _cursor.getString(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpTITLE;
        _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
        _item.setTITLE(_tmpTITLE);
        final String _tmpCAT;
        _tmpCAT = _cursor.getString(_cursorIndexOfCAT);
        _item.setCAT(_tmpCAT);
        final String _tmpTIME;
        _tmpTIME = _cursor.getString(_cursorIndexOfTIME);
        _item.setTIME(_tmpTIME);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, closing the cursor and returning the query object to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Video> getall() {
    // Rows come back with the largest timestamp value first.
    final String _sql = "Select * From VIDEO_MASTER ORDER BY timestamp DESC";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCAT = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
      final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        final String _tmpID;
        _tmpID = _cursor.getString(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpTITLE;
        _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
        _item.setTITLE(_tmpTITLE);
        final String _tmpCAT;
        _tmpCAT = _cursor.getString(_cursorIndexOfCAT);
        _item.setCAT(_tmpCAT);
        final String _tmpTIME;
        _tmpTIME = _cursor.getString(_cursorIndexOfTIME);
        _item.setTIME(_tmpTIME);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Caches protocol responses in the CommonProtoCacheData table through a Room database, keyed by
 * version, cmd and the raw request bytes, with a response blob and a timeStamp. The constructor
 * builds an insert adapter, a delete-by-entry adapter and a reusable delete-by-cmd statement, all
 * tied to one shared database. insertEntry, deleteEntry and deleteByCmd each run a single write
 * inside a transaction, while queryEntry returns at most one exact match and queryByCmd returns
 * every row for a cmd. Each public method other than the constructor, and both bind callbacks,
 * first consults a bit in SwordSwitches.switches23; when it is set and SwordProxy reports the call
 * as supported, the method returns early, or returns the proxy's result, without touching the
 * database.
 */
package com.tencent.ralroza.db.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonProtoCacheDaoImpl implements CommonProtoCacheDao {
  // Database shared by the adapters, the prepared statement and the queries; all transactions and
  // cursors go through it.
  public final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a row that clashes with a table constraint
  // replaces the stored row, for example to refresh a cached response and its timeStamp.
  public final EntityInsertionAdapter<CommonProtoCacheEntry> __insertionAdapterOfCommonProtoCacheEntry;

  // Used by deleteEntry; it matches on version, cmd and request, so the entry's response and
  // timeStamp do not affect which row is removed.
  public final EntityDeletionOrUpdateAdapter<CommonProtoCacheEntry> __deletionAdapterOfCommonProtoCacheEntry;

  // One compiled statement reused across deleteByCmd calls; acquire and release must be paired so
  // later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCmd;

  public CommonProtoCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonProtoCacheEntry = new EntityInsertionAdapter<CommonProtoCacheEntry>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match bind indexes 1 to 5: version, cmd, request, response,
        // timeStamp.
        return "INSERT OR REPLACE INTO `CommonProtoCacheData` (`version`,`cmd`,`request`,`response`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProtoCacheEntry value) {
        byte[] __tempObj = SwordSwitches.switches23;
        // With a non-null switch array and the bit set, a supported proxy result skips every bind
        // call below.
        if ((__tempObj != null) && (((__tempObj[250] >> 3 & 1) > 0))) {
          if (SwordProxy.proxyMoreArgs(new Object[]{stmt, value}, this, 54804).isSupported) {
            return;
          }
        }
        stmt.bindLong(1, value.version);
        if (value.cmd == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cmd);
        }
        // The request and response byte arrays are stored as blobs; null ones become SQL NULL.
        if (value.request == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.request);
        }
        if (value.response == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.response);
        }
        // timeStamp and version are primitives and are always bound, never NULL.
        stmt.bindLong(5, value.timeStamp);
      }
    };
    this.__deletionAdapterOfCommonProtoCacheEntry = new EntityDeletionOrUpdateAdapter<CommonProtoCacheEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommonProtoCacheData` WHERE `version` = ? AND `cmd` = ? AND `request` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProtoCacheEntry value) {
        byte[] __tempObj = SwordSwitches.switches23;
        // Separate bit and proxy id from the insert bind, so the delete binding can be intercepted
        // on its own.
        if ((__tempObj != null) && (((__tempObj[249] >> 7 & 1) > 0))) {
          if (SwordProxy.proxyMoreArgs(new Object[]{stmt, value}, this, 54800).isSupported) {
            return;
          }
        }
        stmt.bindLong(1, value.version);
        if (value.cmd == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cmd);
        }
        // A null request binds NULL, and request = NULL never matches in SQL, so such an entry
        // deletes nothing.
        if (value.request == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.request);
        }
      }
    };
    this.__preparedStmtOfDeleteByCmd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CommonProtoCacheData WHERE cmd = ?";
      }
    };
  }

  @Override
  public void insertEntry(final CommonProtoCacheEntry entry) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[252] >> 6 & 1) > 0)) {
      if (SwordProxy.proxyOneArg(entry, this, 54823).isSupported) {
        return;
      }
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back.
      __insertionAdapterOfCommonProtoCacheEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntry(final CommonProtoCacheEntry entry) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[254] >> 2 & 1) > 0)) {
      if (SwordProxy.proxyOneArg(entry, this, 54835).isSupported) {
        return;
      }
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entry's key columns and runs the DELETE; deleting an entry with no
      // matching row changes nothing and does not throw.
      __deletionAdapterOfCommonProtoCacheEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCmd(final String cmd) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[255] >> 2 & 1) > 0)) {
      if (SwordProxy.proxyOneArg(cmd, this, 54843).isSupported) {
        return;
      }
    }
    __db.assertNotSuspendingTransaction();
    // Acquiring before beginTransaction is fine because binding does not touch the database; the
    // release in the finally must follow every acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCmd.acquire();
    int _argIndex = 1;
    // A null cmd binds NULL, and cmd = NULL matches no row, so deleteByCmd(null) removes nothing.
    if (cmd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cmd);
    }
    __db.beginTransaction();
    try {
      // Removes every row with this cmd, across all versions and requests; the count it returns is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and even on failure, so the shared statement is
      // always handed back for the next deleteByCmd.
      __preparedStmtOfDeleteByCmd.release(_stmt);
    }
  }

  @Override
  public CommonProtoCacheEntry queryEntry(final int version, final String cmd,
      final byte[] request) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[256] >> 3 & 1) > 0)) {
      SwordProxyResult __result = SwordProxy.proxyMoreArgs(new Object[]{version, cmd, request}, this, 54852);
      if (__result.isSupported) {
        return (CommonProtoCacheEntry) __result.result;
      }
    }
    final String _sql = "SELECT * FROM CommonProtoCacheData WHERE version = ? AND cmd = ? AND request = ?";
    // Pooled query sized for three arguments; all three indexes are bound below before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version);
    _argIndex = 2;
    if (cmd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmd);
    }
    _argIndex = 3;
    // The request is compared as a blob, so a row matches only when its stored bytes equal these
    // bytes exactly; a null request finds no row.
    if (request == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, request);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * does not fix the column order; a missing
      // column throws instead of returning mismatched data.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final CommonProtoCacheEntry _result;
      // Only the first row is mapped; if several rows share version, cmd and request the rest are
      // ignored, and no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        final byte[] _tmpRequest;
        // Each nullable column is checked with isNull so that stored NULLs come back as null
        // rather than as empty values.
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getBlob(_cursorIndexOfRequest);
        }
        final byte[] _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getBlob(_cursorIndexOfResponse);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new CommonProtoCacheEntry(_tmpVersion,_tmpCmd,_tmpRequest,_tmpResponse,_tmpTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both success and failure, closing the cursor and returning the query to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommonProtoCacheEntry> queryByCmd(final String cmd) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[258] >> 0 & 1) > 0)) {
      SwordProxyResult __result = SwordProxy.proxyOneArg(cmd, this, 54865);
      if (__result.isSupported) {
        // The proxy's list is returned as is, unchecked, in place of the database result.
        return (List<CommonProtoCacheEntry>) __result.result;
      }
    }
    final String _sql = "SELECT * FROM CommonProtoCacheData WHERE cmd = ?";
    // One argument: the cmd at index 1, bound as NULL when cmd is null, which then matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Pre-sized to the row count; with no match the result is an empty list, never null.
      final List<CommonProtoCacheEntry> _result = new ArrayList<CommonProtoCacheEntry>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row is visited once, in the
      // order the cursor returns them.
      while(_cursor.moveToNext()) {
        final CommonProtoCacheEntry _item;
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpCmd;
        if (_cursor.isNull(_cursorIndexOfCmd)) {
          _tmpCmd = null;
        } else {
          _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        }
        final byte[] _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getBlob(_cursorIndexOfRequest);
        }
        final byte[] _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getBlob(_cursorIndexOfResponse);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // Each row gets its own entry; the arrays come straight from getBlob for that row.
        _item = new CommonProtoCacheEntry(_tmpVersion,_tmpCmd,_tmpRequest,_tmpResponse,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping a row throws, so no cursor or pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[259] >> 0 & 1) > 0)) {
      SwordProxyResult __result = SwordProxy.proxyOneArg(null, null, 54873);
      if (__result.isSupported) {
        return (List<Class<?>>) __result.result;
      }
    }
    // No type converters are needed because every field maps directly to an SQLite integer, text
    // or blob column.
    return Collections.emptyList();
  }
}

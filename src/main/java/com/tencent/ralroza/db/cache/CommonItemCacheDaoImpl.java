/*
 * Stores and reads cached items in the CommonItemCacheData table through a Room database, keyed by
 * version, type and objectKey, each with a content blob and a timeStamp. The constructor builds
 * the SQL adapters once around the shared database. insertItem runs the insert adapter inside a
 * transaction, and queryItem binds a pooled query, reads at most one row and maps it to a
 * CommonItemCacheEntry. insertItem, queryItem, getRequiredConverters and both bind callbacks first
 * check a bit in SwordSwitches.switches23; when that bit is set and SwordProxy reports the call as
 * supported, they return early, or return the proxy's result, without touching the database.
 */
package com.tencent.ralroza.db.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonItemCacheDaoImpl implements CommonItemCacheDao {
  // Database shared by both adapters and by queryItem; every transaction and cursor here goes
  // through it.
  public final RoomDatabase __db;

  // Writes one entry per call with INSERT OR REPLACE, so a row that clashes with a table
  // constraint is replaced rather than causing a failure.
  public final EntityInsertionAdapter<CommonItemCacheEntry> __insertionAdapterOfCommonItemCacheEntry;

  // Deletes by the three key columns only, so content and timeStamp play no part in which row
  // matches.
  public final EntityDeletionOrUpdateAdapter<CommonItemCacheEntry> __deletionAdapterOfCommonItemCacheEntry;

  public CommonItemCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery must match the bind indexes 1 to 5 below; reordering one
    // without the other writes values into the wrong columns.
    this.__insertionAdapterOfCommonItemCacheEntry = new EntityInsertionAdapter<CommonItemCacheEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CommonItemCacheData` (`version`,`type`,`objectKey`,`content`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonItemCacheEntry value) {
        // A null switch array means the proxy is never consulted; a supported proxy result skips
        // all binding, leaving the statement's parameters unbound.
        byte[] __tempObj = SwordSwitches.switches23;
        if ((__tempObj != null) && (((__tempObj[247] >> 5 & 1) > 0))) {
          if (SwordProxy.proxyMoreArgs(new Object[]{stmt, value}, this, 54782).isSupported) {
            return;
          }
        }
        stmt.bindLong(1, value.version);
        // Null strings and blobs are bound as SQL NULL instead of being passed to bindString or
        // bindBlob.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.objectKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.objectKey);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.content);
        }
        stmt.bindLong(5, value.timeStamp);
      }
    };
    this.__deletionAdapterOfCommonItemCacheEntry = new EntityDeletionOrUpdateAdapter<CommonItemCacheEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommonItemCacheData` WHERE `version` = ? AND `type` = ? AND `objectKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonItemCacheEntry value) {
        // Same proxy gate as the insert bind, using its own bit and proxy id, so the two can be
        // switched independently.
        byte[] __tempObj = SwordSwitches.switches23;
        if ((__tempObj != null) && (((__tempObj[248] >> 0 & 1) > 0))) {
          if (SwordProxy.proxyMoreArgs(new Object[]{stmt, value}, this, 54785).isSupported) {
            return;
          }
        }
        // Only the version, type and objectKey placeholders are bound, matching the three in the
        // DELETE statement.
        stmt.bindLong(1, value.version);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.objectKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.objectKey);
        }
      }
    };
  }

  @Override
  public void insertItem(final CommonItemCacheEntry info) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[251] >> 1 & 1) > 0)) {
      if (SwordProxy.proxyOneArg(info, this, 54810).isSupported) {
        return;
      }
    }
    // Must run before beginTransaction so a misuse is caught before any database state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the write back.
      __insertionAdapterOfCommonItemCacheEntry.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CommonItemCacheEntry queryItem(final int version, final String type,
      final String objectKey) {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[254] >> 7 & 1) > 0)) {
      SwordProxyResult __result = SwordProxy.proxyMoreArgs(new Object[]{version, type, objectKey}, this, 54840);
      if (__result.isSupported) {
        return (CommonItemCacheEntry) __result.result;
      }
    }
    final String _sql = "SELECT * FROM CommonItemCacheData WHERE version = ? AND type = ? AND objectKey = ?";
    // The 3 is the argument count; indexes 1 to 3 are bound below, and the statement comes from
    // Room's pool, so it must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version);
    _argIndex = 2;
    // A null type binds NULL, and since type = NULL is never true in SQL, such a lookup finds no
    // row and returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (objectKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * makes the column order unknown, so each index is looked up by name; a missing
      // column throws here instead of reading the wrong data.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "objectKey");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final CommonItemCacheEntry _result;
      // Only the first matching row is read; any further matches are ignored, and an empty result
      // yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final byte[] _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getBlob(_cursorIndexOfContent);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new CommonItemCacheEntry(_tmpVersion,_tmpType,_tmpObjectKey,_tmpContent,_tmpTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the query to the pool; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    byte[] __tempObj = SwordSwitches.switches23;
    if ((__tempObj != null) && ((__tempObj[259] >> 4 & 1) > 0)) {
      SwordProxyResult __result = SwordProxy.proxyOneArg(null, null, 54877);
      if (__result.isSupported) {
        return (List<Class<?>>) __result.result;
      }
    }
    // No type converters are needed because every field maps directly to an SQLite integer, text
    // or blob column.
    return Collections.emptyList();
  }
}

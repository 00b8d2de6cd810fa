/*
 * Reads and writes OpusInfoCacheData rows in a RoomDatabase: insertAll stores a list with INSERT
 * OR REPLACE, deleteByUserId removes the rows of one UserId, and findByUserId loads the rows of
 * one UserId back into objects. The constructor builds the insertion adapter and the shared delete
 * statement once, and the methods reuse them together with __db, so one instance serves all calls.
 * Writes run inside a transaction that is marked successful only after the statement finishes, and
 * statements and cursors are released in finally blocks. Each public method, and bind, first
 * checks a bit of SwordSwitches.switches23 and skips its body when a SwordProxy call reports
 * support.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpusInfoCacheDaoImpl implements OpusInfoCacheDao {
  /**
   * Database that every query, statement and transaction of this class goes through.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE query and binds one entity per execution through bind.
   */
  public final EntityInsertionAdapter<OpusInfoCacheData> __insertionAdapterOfOpusInfoCacheData;

  /**
   * Delete statement shared across calls; acquire hands one out and release returns it, so the two
   * must pair on every path.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public OpusInfoCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpusInfoCacheData = new EntityInsertionAdapter<OpusInfoCacheData>(__db) {
      @Override
      public String createQuery() {
        // The 17 column names fix the placeholder positions bind uses, so adding or reordering a
        // column needs the same change there. OR REPLACE means a row clashing on a unique key
        // overwrites the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `OpusInfoCacheData` (`UserId`,`UserTimeStamp`,`UserNickName`,`OpusId`,`SongId`,`OpusName`,`OpusCoverUrl`,`ListenNumber`,`CommentNumber`,`FlowerNumber`,`OpusType`,`PelraRoNum`,`Vid`,`MailDesc`,`Rank`,`UgcMask`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpusInfoCacheData value) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && (switches23[104] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{stmt,value},this,53635).isSupported){
            return ;
        }
      stmt.bindLong(1, value.userId);
      stmt.bindLong(2, value.userTimeStamp);
      if (value.userNickName == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.userNickName);
      }
      if (value.opusId == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.opusId);
      }
      if (value.songId == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, value.songId);
      }
      if (value.opusName == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.opusName);
      }
      if (value.opusCoverUrl == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.opusCoverUrl);
      }
      stmt.bindLong(8, value.listenNumber);
      stmt.bindLong(9, value.commentNumber);
      stmt.bindLong(10, value.flowerNumber);
      stmt.bindLong(11, value.opusType);
      stmt.bindLong(12, value.pelraRoNum);
      if (value.vid == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, value.vid);
      }
      if (value.mailDesc == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, value.mailDesc);
      }
      stmt.bindLong(15, value.rank);
      stmt.bindLong(16, value.ugcMask);
      // isSelected is widened to long here; findByUserId narrows it back to a byte.
      stmt.bindLong(17, value.isSelected);
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound to the user id in deleteByUserId.
        final String _query = "DELETE FROM OpusInfoCacheData WHERE UserId = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no entity classes unless the proxy supplies a list.
   */
  public static List<Class<?>> getEntityClasses() {byte[] switches23=SwordSwitches.switches23;if(switches23!=null&&(switches23[113]>>3&1)>0){SwordProxyResult swordRet=SwordProxy.proxyOneArg(null,null,53708);if(swordRet.isSupported){return(List)swordRet.result;}}
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<OpusInfoCacheData> list) {
    byte[] switches23 = SwordSwitches.switches23;
    if(switches23!=null&&(switches23[106]>>3&1)>0&&SwordProxy.proxyOneArg(list,this,53652).isSupported){
            return ;
        }
    // Room check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpusInfoCacheData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final long userId) {
    byte[] switches23 = SwordSwitches.switches23;
    if(switches23!=null&&(switches23[107]>>3&1)>0&&SwordProxy.proxyOneArg(userId,this,53660).isSupported){
            return ;
        }
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally, so the shared statement goes back even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<OpusInfoCacheData> findByUserId(final long userId) {
    byte[] switches23 = SwordSwitches.switches23;
    if(switches23!=null&&(switches23[108]>>6&1)>0){
            SwordProxyResult swordRetValue=SwordProxy.proxyOneArg(userId,this,53671);
            if (swordRetValue.isSupported) {
               return (List)swordRetValue.result;
            }
        }
    final String _sql = "SELECT * FROM OpusInfoCacheData WHERE UserId = ?";
    // Takes a pooled query sized for one bind argument; it is released after the cursor closes in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if a
      // named column is missing from the result.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfUserTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "UserTimeStamp");
      final int _cursorIndexOfUserNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserNickName");
      final int _cursorIndexOfOpusId = CursorUtil.getColumnIndexOrThrow(_cursor, "OpusId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "SongId");
      final int _cursorIndexOfOpusName = CursorUtil.getColumnIndexOrThrow(_cursor, "OpusName");
      final int _cursorIndexOfOpusCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "OpusCoverUrl");
      final int _cursorIndexOfListenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ListenNumber");
      final int _cursorIndexOfCommentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CommentNumber");
      final int _cursorIndexOfFlowerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "FlowerNumber");
      final int _cursorIndexOfOpusType = CursorUtil.getColumnIndexOrThrow(_cursor, "OpusType");
      final int _cursorIndexOfPelraRoNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PelraRoNum");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "Vid");
      final int _cursorIndexOfMailDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MailDesc");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "Rank");
      final int _cursorIndexOfUgcMask = CursorUtil.getColumnIndexOrThrow(_cursor, "UgcMask");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Presized to the cursor's row count so adding rows does not grow the list.
      final List<OpusInfoCacheData> _result = new ArrayList<OpusInfoCacheData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OpusInfoCacheData _item;
        _item = new OpusInfoCacheData();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userTimeStamp = _cursor.getLong(_cursorIndexOfUserTimeStamp);
        // Each nullable String column is checked with isNull and the field set to null explicitly,
        // mirroring bindNull on the write side.
        if (_cursor.isNull(_cursorIndexOfUserNickName)) {
          _item.userNickName = null;
        } else {
          _item.userNickName = _cursor.getString(_cursorIndexOfUserNickName);
        }
        if (_cursor.isNull(_cursorIndexOfOpusId)) {
          _item.opusId = null;
        } else {
          _item.opusId = _cursor.getString(_cursorIndexOfOpusId);
        }
        if (_cursor.isNull(_cursorIndexOfSongId)) {
          _item.songId = null;
        } else {
          _item.songId = _cursor.getString(_cursorIndexOfSongId);
        }
        if (_cursor.isNull(_cursorIndexOfOpusName)) {
          _item.opusName = null;
        } else {
          _item.opusName = _cursor.getString(_cursorIndexOfOpusName);
        }
        if (_cursor.isNull(_cursorIndexOfOpusCoverUrl)) {
          _item.opusCoverUrl = null;
        } else {
          _item.opusCoverUrl = _cursor.getString(_cursorIndexOfOpusCoverUrl);
        }
        _item.listenNumber = _cursor.getLong(_cursorIndexOfListenNumber);
        _item.commentNumber = _cursor.getLong(_cursorIndexOfCommentNumber);
        _item.flowerNumber = _cursor.getLong(_cursorIndexOfFlowerNumber);
        _item.opusType = _cursor.getInt(_cursorIndexOfOpusType);
        _item.pelraRoNum = _cursor.getInt(_cursorIndexOfPelraRoNum);
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _item.vid = null;
        } else {
          _item.vid = _cursor.getString(_cursorIndexOfVid);
        }
        if (_cursor.isNull(_cursorIndexOfMailDesc)) {
          _item.mailDesc = null;
        } else {
          _item.mailDesc = _cursor.getString(_cursorIndexOfMailDesc);
        }
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _item.ugcMask = _cursor.getLong(_cursorIndexOfUgcMask);
        // Read as a short and cast to byte: a stored 1 stays 1, but a stored 200 would wrap to -56
        // because only the low eight bits survive.
        _item.isSelected = (byte)_cursor.getShort(_cursorIndexOfIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

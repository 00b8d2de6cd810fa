/*
 * Stores, per song, the last playback position along with its name, singer, file size and the time
 * the entry was created, and maps it to and from a six-column table. writeTo,
 * DB_CREATOR.createFromCursor and DB_CREATOR.structure use the same column names. writeTo,
 * createFromCursor and structure may each be handed to SwordProxy when their bit in
 * SwordSwitches.switches22 is set.
 */
package app.chorus3;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Date;

public class SongPlayPositionCacheData extends DbColumnTypes {

	/**
	 * 歌曲mid
	 */
	public String songId;

	/**
	 * 歌曲名称
	 */
	public String songName;

	/**
	 * 歌手名称
	 */
	public String singerName;
	
	/**
	 * 文件大小
	 */
	public int fileSize;
	
	/**
	 * 上次播放位置
	 */
	public int lastPosition;

	/**
	 * 添加时间
	 */
	public long addTimestamp = new Date().getTime();


	/**
	 * Writes the six fields under the column names declared in structure().
	 */
	@Override
	public void writeTo(ContentValues outValues) {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 7 of entry 148 is tested; when it is set and SwordProxy reports the call supported,
        // nothing is written here.
        if (switches22 != null && (switches22[148] >> 7 & 1) > 0) {
            SwordProxyResult r = SwordProxy.proxyOneArg(outValues, this, 51592);
            if (r.isSupported) {
                return;
            }
        }
        outValues.put("song_id", this.songId);
        outValues.put("song_name", this.songName);
        outValues.put("singer_name", this.singerName);
        outValues.put("file_size", this.fileSize);
        outValues.put("last_position", this.lastPosition);
        outValues.put("add_timestamp", this.addTimestamp);
    }

	/**
	 * Creator
	 */
	public static final DBCreator<SongPlayPositionCacheData> DB_CREATOR = new DBCreator<SongPlayPositionCacheData>() {

		// Builds a new record from the current cursor row, looking up each column by name.
		@Override
		public SongPlayPositionCacheData createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[149] >> 4 & 1) > 0) {
                SwordProxyResult r = SwordProxy.proxyOneArg(c, this, 51597);
                if (r.isSupported) {
                    return (SongPlayPositionCacheData) r.result;
                }
            }
            SongPlayPositionCacheData cacheData = new SongPlayPositionCacheData();
            cacheData.songId = c.getString(c.getColumnIndex("song_id"));
            cacheData.songName = c.getString(c.getColumnIndex("song_name"));
            cacheData.singerName = c.getString(c.getColumnIndex("singer_name"));
            cacheData.fileSize = c.getInt(c.getColumnIndex("file_size"));
            cacheData.lastPosition = c.getInt(c.getColumnIndex("last_position"));
            cacheData.addTimestamp = c.getLong(c.getColumnIndex("add_timestamp"));
            return cacheData;
		}

		@Override
		public String sortOrder() {
            // Returns null, so this creator imposes no ordering on rows.
            return null;
		}

		@Override
		public Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[148] >> 5 & 1) > 0) {
                SwordProxyResult r = SwordProxy.proxyOneArg(null, this, 51590);
                if (r.isSupported) {
                    return (Structure[]) r.result;
                }
            }
            return new Structure[]{
				new Structure("song_id", "TEXT"),
				new Structure("song_name", "TEXT"),
				new Structure("singer_name", "TEXT"),
				new Structure("file_size", "INTEGER"),
				new Structure("last_position", "INTEGER"),
				new Structure("add_timestamp", "INTEGER"),
			};
		}

		@Override
		public int version() {
			// Schema version for the six-column layout in structure().
			return 1;
		}

	};

}

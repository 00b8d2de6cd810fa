/*
 * A database row for a cached song. Its creator rebuilds records from a cursor and declares the
 * two-column table, and writeTo fills ContentValues for the same columns. Column names in
 * createFromCursor, structure and writeTo must stay in step.
 */
package app.songcache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SongRecord extends DbColumnTypes {
	public static final DbCacheable.DBCreator<SongRecord> DB_CREATOR = new DbCacheable.DBCreator<SongRecord>() {

		@Override
		public SongRecord createFromCursor(Cursor c) {
			byte[] switches19 = SwordSwitches.switches19;
			// When this switch bit is set and SwordProxy reports the call as supported, its result
			// is returned instead of a record read from the cursor.
			if (switches19 != null && (switches19[244] >> 6 & 1) > 0) {
				SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 45159);
				if (result.isSupported) {
					return (SongRecord) result.result;
				}
			}
			
			SongRecord record = new SongRecord();
			// getColumnIndex returns -1 for a column the cursor lacks, and reading that index
			// fails, so both columns must be in the query.
			record.songId = c.getString(c.getColumnIndex("song_id"));
			record.songName = c.getInt(c.getColumnIndex("song_name"));
			return record;
		}

		@Override
		public DbCacheable.Structure[] structure() {
			byte[] switches19 = SwordSwitches.switches19;
			if (switches19 != null && (switches19[243] >> 3 & 1) > 0) {
				SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45148);
				if (result.isSupported) {
					return (DbCacheable.Structure[]) result.result;
				}
			}
			
			// The types match the getters used in createFromCursor: TEXT for the string id,
			// INTEGER for the int songName.
			return new DbCacheable.Structure[] {
				    new DbCacheable.Structure("song_id", "TEXT"),
					new DbCacheable.Structure("song_name", "INTEGER")
			};
		}

		@Override
		public int version() {
			return 1;
		}

		@Override
		public String sortOrder() {
			return null;
		}
	};
	public String songId;
	public int songName;

	@Override
	public void writeTo(ContentValues values) {
		byte[] switches19 = SwordSwitches.switches19;
		if (switches19 != null && (switches19[243] >> 7 & 1) > 0
				&& SwordProxy.proxyOneArg(values, this, 45152).isSupported) {
			return;
		}
		
		values.put("song_id", this.songId);
		// songName goes in as an int, matching the INTEGER column it is read back from.
		values.put("song_name", this.songName);
	}
}

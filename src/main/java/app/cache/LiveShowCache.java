/*
 * Holds one cached live-show row for a user and moves it between a show-list response,
 * ContentValues and a Cursor. fromViewShowList turns each ViewShow of a response into an instance
 * stamped with the given uid. writeTo puts the nine fields into ContentValues under column names,
 * and DB_CREATOR rebuilds an instance from a Cursor using the same names and declares them with
 * SQL types in structure(). The three name sets must stay identical, or a value written under one
 * name would not be read back under another. Each method first checks a bit of
 * SwordSwitches.switches23 and, when a SwordProxy call reports support, returns or skips using the
 * proxy instead.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.audio.GlobalRuntime;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import ralvibex.GetViewShowListRsp;
import ralvibex.ViewShow;

public class LiveShowCache extends DbColumnTypes {
	
	public LiveShowCache(){
	}
	
	/**
	 * Owner of the row, filled from the uid argument of fromViewShowList rather than from the show
	 * itself, and stored in the uid column.
	 */
	public long userId;
	public String showId;
	public String cover;
	public String roomId;
	public String liveTitle;
	/**
	 * Start and end times are copied unchanged from iShowStartTime and iShowEndTime; no unit
	 * conversion happens here.
	 */
	public long liveStartTime;
	public long liveEndTime;
	/**
	 * Taken from uCoinNum and stored as live_gift, while onlineNumber comes from iMaxAudNum and is
	 * stored as online_number.
	 */
	public long liveGift;
	public int onlineNumber;
	
	/**
	 * Produces one entry per element of rsp.vecViewShows, in the same order and all sharing uid;
	 * an empty vector gives an empty list.
	 */
	public static ArrayList<LiveShowCache> fromViewShowList(GetViewShowListRsp rsp, long uid){
		// Hot-patch hook: a registered proxy may replace this call
		byte[] switches23 = SwordSwitches.switches23;
		if(switches23 != null && (switches23[100] >> 7 & 1) > 0){
			SwordProxyResult sword = SwordProxy.proxyMoreArgs(new Object[]{rsp,uid},null,53608);
			if(sword.isSupported)return (ArrayList<LiveShowCache>)sword.result;
		}
		ArrayList<LiveShowCache> cache = new ArrayList<LiveShowCache>() ;
		// The suffix is read from resources once before the loop, so every nameless show in the
		// same call reuses it.
		String default_title = GlobalRuntime.getContext().getString(R.string.live_default_title_suffix);
		for (ViewShow item : rsp.vecViewShows) {
			LiveShowCache c = new LiveShowCache();
			c.userId = uid;
			c.roomId = item.strRoomId;
			c.showId = item.strShowId;
			c.cover = item.strFaceUrl;
			// Shows without a name get the host's nickname plus a default suffix
			c.liveTitle = (TextUtils.isEmpty(item.strName) && item.stUserInfo!=null) ? item.stUserInfo.nick + default_title : item.strName;
			c.liveStartTime = item.iShowStartTime;
			c.liveEndTime = item.iShowEndTime;
			c.liveGift = item.uCoinNum;
			c.onlineNumber = item.iMaxAudNum;
			cache.add(c);
		}
		return cache;
	}
	
	@Override
	public void writeTo(ContentValues contentvalues) {
		
		byte[] switches23 = SwordSwitches.switches23;
		// When the flag bit is set and the proxy reports support, the proxy has handled the call
		// and nothing is put into contentvalues.
		if(switches23 != null && (switches23[103] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(contentvalues,this,53626).isSupported){
			return ;
		}
		
		// Values go under the same names that structure() declares and createFromCursor reads.
		contentvalues.put("uid", Long.valueOf(userId));
		contentvalues.put("room_id", roomId);
		contentvalues.put("show_id", showId);
		contentvalues.put("cover", cover);
		contentvalues.put("live_title", liveTitle);
		contentvalues.put("live_start_time", Long.valueOf(liveStartTime));
		contentvalues.put("live_end_time", Long.valueOf(liveEndTime));
		contentvalues.put("online_number",Integer.valueOf(onlineNumber));
		contentvalues.put("live_gift",Long.valueOf(liveGift));
	}
	
	public static final DbCacheable.DBCreator<LiveShowCache> DB_CREATOR = new DbCacheable.DBCreator<LiveShowCache>() {
		
		@Override
		public LiveShowCache createFromCursor(Cursor cursor) {
			byte[] switches23 = SwordSwitches.switches23;
			if(switches23 != null && (switches23[101] >> 5 & 1) > 0){
				SwordProxyResult sword = SwordProxy.proxyOneArg(cursor,this,53614);
				if(sword.isSupported)return (LiveShowCache)sword.result;
			}
			LiveShowCache playbackCache = new LiveShowCache();
			// Each column is looked up by name, so its position in the table does not matter, only
			// that the name matches writeTo.
			playbackCache.userId = cursor.getLong(cursor.getColumnIndex("uid"));
			playbackCache.roomId = cursor.getString(cursor.getColumnIndex("room_id"));
			playbackCache.showId = cursor.getString(cursor.getColumnIndex("show_id"));
			playbackCache.cover = cursor.getString(cursor.getColumnIndex("cover"));
			playbackCache.liveTitle = cursor.getString(cursor.getColumnIndex("live_title"));
			playbackCache.liveStartTime = cursor.getLong(cursor.getColumnIndex("live_start_time"));
			playbackCache.liveEndTime = cursor.getLong(cursor.getColumnIndex("live_end_time"));
			playbackCache.onlineNumber = cursor.getInt(cursor.getColumnIndex("online_number"));
			playbackCache.liveGift = cursor.getLong(cursor.getColumnIndex("live_gift"));
			return playbackCache;
		}

		@Override
		public String sortOrder() {
			// Returning null supplies no sort order for rows read back.
			return null;
		}

		@Override
		public DbCacheable.Structure[] structure() {
			byte[] switches23 = SwordSwitches.switches23;
			if(switches23 != null && (switches23[100] >> 0 & 1) > 0){
				SwordProxyResult sword = SwordProxy.proxyOneArg(null,this,53601);
				if(sword.isSupported)return (DbCacheable.Structure[])sword.result;
			}
			// Long fields and onlineNumber are declared INTEGER, string fields TEXT.
			return new DbCacheable.Structure[] { 
					new DbCacheable.Structure("uid", "INTEGER"),
					new DbCacheable.Structure("room_id", "TEXT"),
					new DbCacheable.Structure("show_id", "TEXT"),
					new DbCacheable.Structure("cover", "TEXT"),
					new DbCacheable.Structure("live_title", "TEXT"),
					new DbCacheable.Structure("live_start_time", "INTEGER"),
					new DbCacheable.Structure("live_end_time", "INTEGER"),
					new DbCacheable.Structure("online_number", "INTEGER"),
					new DbCacheable.Structure("live_gift", "INTEGER")
					};
		}

		@Override
		public int version() {
			return 1;
		}
	};
}

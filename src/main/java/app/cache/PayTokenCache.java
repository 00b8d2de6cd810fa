/*
 * Caches one pay token per user id as a two-column row. create builds an instance from its
 * arguments, writeTo stores userId and payToken under user_id and pay_token, and DB_CREATOR reads
 * those same two columns back and declares them as INTEGER and TEXT. Each method first checks a
 * bit of SwordSwitches.switches23 and uses the SwordProxy result instead when the proxy reports
 * support.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PayTokenCache extends DbColumnTypes {
    
	public long userId;
	/**
	 * Stored exactly as given; neither create nor writeTo checks it for null or empty.
	 */
	public String payToken;
	
	public static final DbCacheable.DBCreator<PayTokenCache> DB_CREATOR = new DbCacheable.DBCreator<PayTokenCache>() {

		@Override
		public PayTokenCache createFromCursor(Cursor cursor) {
			
			byte[] switches23 = SwordSwitches.switches23;
			if(switches23 != null && (switches23[105] >> 6 & 1) > 0){
				SwordProxyResult sword = SwordProxy.proxyOneArg(cursor,this,53647);
				if(sword.isSupported)return (PayTokenCache)sword.result;
			}
			
			PayTokenCache cache = new PayTokenCache();
			// Columns are found by name, so these must match the keys writeTo puts.
			cache.userId = cursor.getLong(cursor.getColumnIndex("user_id"));
			cache.payToken = cursor.getString(cursor.getColumnIndex("pay_token"));
			return cache;
		}

		@Override
		public String sortOrder() {
			// Returning null supplies no sort order for rows read back.
			return null;
		}

		@Override
		public DbCacheable.Structure[] structure() {
			
			byte[] switches23 = SwordSwitches.switches23;
			if(switches23 != null && (switches23[104] >> 3 & 1) > 0){
				SwordProxyResult sword = SwordProxy.proxyOneArg(null,this,53636);
				if(sword.isSupported)return (DbCacheable.Structure[])sword.result;
			}
			
			return new DbCacheable.Structure[] { 
					new DbCacheable.Structure("user_id", "INTEGER"),
					new DbCacheable.Structure("pay_token", "TEXT")
					};
		}

		@Override
		public int version() {
			return 1;
		}
	};
	
	/**
	 * Factory that copies both arguments into a new instance; a null payToken stays null.
	 */
	public static PayTokenCache create(long userId,String payToken){
		
		byte[] switches23 = SwordSwitches.switches23;
		if(switches23 != null && (switches23[104] >> 5 & 1) > 0){
			SwordProxyResult sword = SwordProxy.proxyMoreArgs(new Object[]{userId,payToken},null,53638);
			if(sword.isSupported)return (PayTokenCache)sword.result;
		}
		
		PayTokenCache cache = new PayTokenCache();
		cache.userId = userId;
		cache.payToken = payToken;
		return cache;
	}
	
	@Override
	public void writeTo(ContentValues contentvalues) {
		
		byte[] switches23 = SwordSwitches.switches23;
		if(switches23 != null && (switches23[105] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(contentvalues,this,53646).isSupported){
			return ;
		}
		
		// userId is boxed to Long because ContentValues stores objects.
		contentvalues.put("user_id",Long.valueOf(userId));
		contentvalues.put("pay_token",payToken);
	}
}

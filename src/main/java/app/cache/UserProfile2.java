/*
 * Maps a user profile to and from one row of a database cache table. DB_CREATOR rebuilds a profile
 * from a Cursor row, declares each column's name and SQL type in structure(), and reports schema
 * version 20. writeTo does the reverse, copying fields into ContentValues. The column names in
 * createFromCursor, structure() and writeTo must match exactly, and fields with no column (tracks,
 * liveInfo, games, tags, fanClub and others) are not saved, so a profile read back from the cache
 * holds only their defaults. Each of the three overridden methods first tests its own bit in the
 * shared SwordSwitches.switches22 array and may hand its work to SwordProxy instead.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

import kotlin.Pair;

import renvolin.FanClubInfo;
import renvolin.GameInfo;
import renvolin.KtvInfo;
import renvolin.LevelUpReward;
import renvolin.LiveInfo;
import renvolin.PromoteInfo;
import renvolin.StarInfo;
import renvolin.UserTrackInfo;

/**
 * 用户详细资料
 */
public class UserProfile2 extends DbColumnTypes {
	/**
	 * 用户ID
	 */
	public long userId;
	
	/**
	 * 用户昵称
	 */
	public String userName;
	
	/**
	 * 用户性别
	 */
	public short userSex;
	
	/**
	 * 用户时间戳
	 */
	public long timestamp;
	
	/**
	 * 是否农历
	 */
	public short isLunar;
	
	/**
	 * year, month and day are each cached as a separate INTEGER column and read back with
	 * getShort.
	 */
	public short year;
	
	public short month;
	
	public short day;
	
	/**
	 * User Auth Names
	*/
	public HashMap< Integer, String > userAuthNames = new HashMap< Integer, String >();
	
	/**
	 * Host Auth Names
	*/
	public HashMap< Integer, String > hostAuthNames = new HashMap< Integer, String >();
	
	/**
	 * K歌等级
	 */
	public long userLzLevel;
	
	/**
	 * K歌主等级
	 */
	public long userMainLevel;
	
	/**
	 * K歌子等级
	 */
	public long userSubLevel;

	/** userId, userName and userLzLevel under the names the party room's enter effect reads them by. */
	public long getUid() {
		return userId;
	}

	/**
	 * Returns userName unchanged.
	 */
	public String getNick() {
		return userName;
	}

	/**
	 * Returns userLzLevel, not userMainLevel or userSubLevel.
	 */
	public long getLevel() {
		return userLzLevel;
	}
	
	/**
	 * K歌等级名称
	 */
	public String userLevelName;
	
	/**
	 * K歌经验值
	 */
	public long userScore;
	
	/**
	 * 子等级开始经验
	 */
	public long subLevelBegin;
	
	/**
	 * 子等级结束经验
	 */
	public long subLevelEnd;
	
	/**
	 * 国家代码
	 */
	public String countryId;
	
	/**
	 * 省份代码
	 */
	public String provinceId;
	
	/**
	 * 城市代码
	 */
	public String cityId;
	
	/**
	 * 乡镇代码
	 */
	public String districtId;
	
	/**
	 * 听众数量
	 */
	public long fansNumber;
	
	/**
	 * 关注数量
	 */
	public long followNumber;
	
	/**
	 * 标志位
	 */
	public short flag;
	
	/**
	 * 鲜花数量
	 */
	public long flowerNumber;
	
	/**
	 * 头图URL
	 */
	public String bannerPic;
	
	/**
	 * 头图跳转链接
	 */
	public String bannerUrl;
	
	/**
	 * 好友数量
	 */
	public long friendNumber;
	
	/**
	 * 礼物数量
	 */
	public long giftNumber;
	
	/**
	 * 唱片数量
	 */
	public long phonographOpusNumber;
	
	/**
	 * Has no cache column; null by default and still null on a profile built by createFromCursor.
	 */
	public Map< Integer, String > extraStrings;
	
	/**
	 * 用户超绿标志位
	 */
	public boolean userSuperGreen;
	
	/**
	 * Privilege Mask
	 */
	public long privMask;
	
	/**
	 * Img Url
	 */
	public String imgUrl;
	
	/**
	 * KG Nickname
	 */
	public String kgNickname;
	
	/**
	 * KG Signature
	 */
	public String kgSignature = "";
	
	/**
	 * Home Page Url
	 */
	public String kgHomepageUrl = "";
	
	/**
	 * 是否黑名单
	 */
	public int isBlack;
	
	/**
	 * 专辑数量
	 */
	public int albumNumber;
	
	/**
	 * These and the fields below up to extraText have no cache column, so a profile read from the
	 * cache keeps the initial values given here.
	 */
	public long extraUnusedA = 0;
	public long extraUnusedB = 0;

	public Map< Integer, String > extraAuthNames = null;
	
	public boolean loaded = false;
	
	public long lastSyncTime = 0;
	
	public long lastCheckTime = 0;
	
	public long extraCount = 0;
	
	public long extraTime = 0;
	
	public String extraText = null;

	/**
	 * tracks < UserTrackInfo >
	*/
	public ArrayList< UserTrackInfo > tracks;
	/**
	 * Like tracks, this list is not cached; a profile built from a cursor gets only this fresh
	 * empty list.
	 */
	public ArrayList< UserTrackInfo > tracksUnused = new ArrayList< UserTrackInfo >();

	/**
	 * LiveInfo
	*/
	public LiveInfo liveInfo;
	/**
	 * Only lastLiveTitle, lastLiveTime and lastLiveCover are cached; hasLive and lastLiveId come
	 * back as false and 0 from a cached row.
	 */
	public boolean hasLive;
	public long lastLiveId;
	public String lastLiveTitle;
	public long lastLiveTime;
	public String lastLiveCover;
	
	/**
	 * ralrozaId
	*/
	public String ralrozaId;
	public int beautifulIdLevel;
	/**
	 * Stored under the column "voice_memo_vid", not a name derived from this field, so grep for
	 * that column when changing it.
	 */
	public String garviBexVid;

	/**
	 * Neither rank field has a cache column.
	 */
	public int extraRank;
	public int extraRankUnused = 0;
	
	/**
	 * Ktv Info
	*/
	public KtvInfo ktvInfo = null;
	
	/**
	 * Promotes < PromoteInfo >
	*/
	public List< PromoteInfo > promotes = null;
	
	/**
	 * Star Info
	*/
	public StarInfo starInfo = null;
	
	/**
	 * levelUpReward
	*/
	public LevelUpReward levelUpReward = null;
	/**
	 * voting, statusFlags, tipMask and voiceTag are not part of the cached columns.
	 */
	public String voting;
	
	public int statusFlags;
	
	/**
	 * Solo Albums
	*/
	public ArrayList< WebappSoloAlbumInfo > soloAlbums;

	/**
	 * Games
	 */
	public ArrayList< GameInfo > games;

	/**
	 * Recent Games
	 */
	public ArrayList< GameInfo > recentGames;

	/**
	 * Tags
	 */
	public ArrayList< String > tags;

	/**
	 * Fan club info
	 */
	public FanClubInfo fanClub;

	/**
	 * VIP Duration（start, end)
	 */
	public Pair< Long, Long > vipDuration;

	public int tipMask;

	public String voiceTag;

	/**
	 * Shared, stateless creator the cache layer uses to build profiles and to learn the table
	 * layout, version and sort order.
	 */
	public static final DBCreator< UserProfile2 > DB_CREATOR = new DBCreator< UserProfile2 > () {
		@Override
		public UserProfile2 createFromCursor( Cursor c ) {

			// 热修复开关打开时交由代理处理
			byte[] switches22 = SwordSwitches.switches22;
            // Tests bit 3 of byte 78; the null check keeps this path off when the switch array is
            // absent, and a too-short array would throw here.
            if(switches22 != null && ( (switches22[ 78 ] >> 3) & 0x01) > 0)
            {
                // The proxy's answer is used only when it reports isSupported; otherwise the
                // normal column mapping below runs.
                SwordProxyResult result = SwordProxy.proxyOneArg( c, this, 51028 );

                if(result.isSupported)
                {
                    return (UserProfile2) result.result;
                }
            }

			// Starts from a fresh instance, so every field without a column keeps its declared
			// default.
			UserProfile2 profile = new UserProfile2();
			
			profile.userId = c.getLong( c.getColumnIndex( "user_id" ) );
			profile.userName = c.getString( c.getColumnIndex( "user_name" ) );
			profile.userSex = c.getShort( c.getColumnIndex( "user_sex" ) );
			profile.timestamp = c.getLong( c.getColumnIndex( "timestamp" ) );
			profile.isLunar = c.getShort( c.getColumnIndex( "is_lunar" ) );
			profile.year = c.getShort( c.getColumnIndex( "year" ) );
			profile.month = c.getShort( c.getColumnIndex( "month" ) );
			profile.day = c.getShort( c.getColumnIndex( "day" ) );
			profile.userLzLevel = c.getLong( c.getColumnIndex( "user_lz_level" ) );
			// Read as int and widened to long; writeTo casts it back to int, so only values within
			// int range round-trip, e.g. 2147483648 is stored as -2147483648.
			profile.userMainLevel = c.getInt( c.getColumnIndex( "user_main_level" ) );
			profile.userSubLevel = c.getLong( c.getColumnIndex( "user_sub_level" ) );
			profile.userLevelName = c.getString( c.getColumnIndex( "user_level_name" ) );
			profile.userScore = c.getLong( c.getColumnIndex( "user_score" ) );
			profile.subLevelBegin = c.getLong( c.getColumnIndex( "sub_level_begin" ) );
			profile.subLevelEnd = c.getLong( c.getColumnIndex( "sub_level_end" ) );
			profile.countryId = c.getString( c.getColumnIndex( "country_id" ) );
			profile.provinceId = c.getString( c.getColumnIndex( "province_id" ) );
			profile.cityId = c.getString( c.getColumnIndex( "city_id" ) );
			profile.districtId = c.getString( c.getColumnIndex( "district_id" ) );
			profile.fansNumber = c.getLong( c.getColumnIndex( "fans_number" ) );
			profile.followNumber = c.getLong( c.getColumnIndex( "follow_number" ) );
			profile.flag = c.getShort( c.getColumnIndex( "flag" ) );
			profile.flowerNumber = c.getLong( c.getColumnIndex( "flower_number" ) );
			profile.bannerPic = c.getString( c.getColumnIndex( "banner_pic" ) );
			profile.bannerUrl = c.getString( c.getColumnIndex( "banner_url" ) );
			profile.friendNumber = c.getLong( c.getColumnIndex( "friend_number" ) );
			profile.giftNumber = c.getLong( c.getColumnIndex( "gift_number" ) );
			profile.phonographOpusNumber = c.getLong( c.getColumnIndex( "phonograph_opus_number" ) );
			// The two auth maps live as text produced by NameUtil.toAuthJson in writeTo and are
			// turned back into maps here by NameUtil.parseAuthMap.
			profile.userAuthNames = NameUtil.parseAuthMap( c.getString( c.getColumnIndex( "user_auth_name" ) ) );
			profile.hostAuthNames = NameUtil.parseAuthMap( c.getString( c.getColumnIndex( "host_auth_name" ) ) );
			// Only a stored value of exactly 1 becomes true; 0, 2 or any other number reads as
			// false.
			profile.userSuperGreen = ( c.getLong( c.getColumnIndex( "user_super_green" ) ) == 1 );
			profile.privMask = c.getLong( c.getColumnIndex( "priv_mask" ) );
			profile.imgUrl = c.getString( c.getColumnIndex( "img_url" ) );
			profile.kgNickname = c.getString( c.getColumnIndex( "kg_nickname" ) );
			profile.kgSignature = c.getString( c.getColumnIndex( "kg_signature" ) );
			profile.kgHomepageUrl = c.getString( c.getColumnIndex( "kg_homepageurl" ) );
			profile.isBlack = c.getInt( c.getColumnIndex( "is_black" ) );
			profile.albumNumber = c.getInt( c.getColumnIndex( "album_number" ) );
			profile.lastLiveTitle = c.getString(c.getColumnIndex("last_live_title"));
			profile.lastLiveTime = c.getLong(c.getColumnIndex("last_live_time"));
			profile.lastLiveCover = c.getString(c.getColumnIndex("last_live_cover"));
			profile.ralrozaId = c.getString(c.getColumnIndex("ralroza_id"));
			profile.beautifulIdLevel = c.getInt(c.getColumnIndex("beautiful_id_level"));
			profile.garviBexVid = c.getString(c.getColumnIndex("voice_memo_vid"));
			// Always builds a Pair, even from the zeros writeTo stores for a null vipDuration, so
			// a null duration reads back as (0, 0) rather than null.
			profile.vipDuration = new Pair<>(c.getLong(c.getColumnIndex("vip_duration_start")), c.getLong(c.getColumnIndex("vip_duration_end")));
			return profile;
		}
		
		@Override
		public int version() {
			// Schema version of the cached table layout described by structure().
			return 20;
		}
		
		/**
		 * 列名与类型
		 */
		@Override
		public Structure[] structure() {

			// 热修复开关打开时交由代理处理
            byte[] switches22 = SwordSwitches.switches22;
            // Tests bit 6 of byte 77; the proxy is called with a null argument since structure()
            // takes none.
            if(switches22 != null && ( (switches22[ 77 ] >> 6) & 0x01) > 0)
            {
                SwordProxyResult result = SwordProxy.proxyOneArg( null, this, 51023 );

                if(result.isSupported)
                {
                    return (Structure[]) result.result;
                }
            }

			// Lists columns in the same order writeTo puts them; boolean, short, int and long
			// fields all map to INTEGER, strings and the serialized auth maps to TEXT.
			return new Structure[] {
				new Structure("user_id", "INTEGER"),
				new Structure("user_name", "TEXT"),
				new Structure("user_sex", "INTEGER"),
				new Structure("timestamp", "INTEGER"),
				new Structure("is_lunar", "INTEGER"),
				new Structure("year", "INTEGER"),
				new Structure("month", "INTEGER"),
				new Structure("day", "INTEGER"),
				new Structure("user_lz_level", "INTEGER"),
				new Structure("user_main_level", "INTEGER"),
				new Structure("user_sub_level", "INTEGER"),
				new Structure("user_level_name", "TEXT"),
				new Structure("user_score", "INTEGER"),
				new Structure("sub_level_begin", "INTEGER"),
				new Structure("sub_level_end", "INTEGER"),
				new Structure("country_id", "TEXT"),
				new Structure("province_id", "TEXT"),
				new Structure("city_id", "TEXT"),
				new Structure("district_id", "TEXT"),
				new Structure("fans_number", "INTEGER"),
				new Structure("follow_number", "INTEGER"),
				new Structure("flag", "INTEGER"),
				new Structure("flower_number", "INTEGER"),
				new Structure("banner_pic", "TEXT"),
				new Structure("banner_url", "TEXT"),
				new Structure("friend_number", "INTEGER"),
				new Structure("gift_number", "INTEGER"),
				new Structure("phonograph_opus_number", "INTEGER"),
				new Structure("user_auth_name", "TEXT"),
				new Structure("host_auth_name", "TEXT"),
				new Structure("user_super_green", "INTEGER"),
				new Structure("priv_mask", "INTEGER"),
				new Structure("img_url", "TEXT"),
				new Structure("kg_nickname", "TEXT"),
				new Structure("kg_signature", "TEXT"),
				new Structure("kg_homepageurl", "TEXT"),
				new Structure("is_black", "INTEGER"),
				new Structure("album_number", "INTEGER"),
				new Structure("last_live_title", "TEXT"),
				new Structure("last_live_time", "INTEGER"),
				new Structure("last_live_cover", "TEXT"),
				new Structure("ralroza_id", "TEXT"),
                new Structure("beautiful_id_level", "INTEGER"),
                new Structure("voice_memo_vid", "TEXT"),
                new Structure("vip_duration_start", "INTEGER"),
                new Structure("vip_duration_end", "INTEGER")
			};
		}
		
		/**
		 * 可以为null
		 */
		@Override
		public String sortOrder() {

			// Null here asks for no particular ordering of cached rows.
			return null;
		}
	};

	/**
	 * Fills values with one entry per column declared in structure(), ready for an insert or
	 * update of the cached row.
	 */
	@Override
	public void writeTo(ContentValues values) {

		// 热修复开关打开时交由代理处理
		byte[] switches22 = SwordSwitches.switches22;

		// Tests bit 7 of byte 78; when the proxy reports support, the method returns before
		// writing any column, so values holds only what the proxy put there.
		if (switches22 != null && ((switches22[78] >> 7) & 0x01) > 0
				&& SwordProxy.proxyOneArg(values, this, 51032).isSupported) {
			return;
		}

		values.put("user_id", userId);
		values.put("user_name", userName);
		values.put("user_sex", userSex);
		values.put("timestamp", timestamp);
		values.put("is_lunar", isLunar);
		values.put("year", year);
		values.put("month", month);
		values.put("day", day);
		values.put("user_lz_level", userLzLevel);
		// Narrowed to int to match the getInt read in createFromCursor.
		values.put("user_main_level", (int) userMainLevel);
		values.put("user_sub_level", userSubLevel);
		values.put("user_level_name", userLevelName);
		values.put("user_score", userScore);
		values.put("sub_level_begin", subLevelBegin);
		values.put("sub_level_end", subLevelEnd);
		values.put("country_id", countryId);
		values.put("province_id", provinceId);
		values.put("city_id", cityId);
		values.put("district_id", districtId);
		values.put("fans_number", fansNumber);
		values.put("follow_number", followNumber);
		values.put("flag", flag);
		values.put("flower_number", flowerNumber);
		values.put("banner_pic", bannerPic);
		values.put("banner_url", bannerUrl);
		values.put("friend_number", friendNumber);
		values.put("gift_number", giftNumber);
		values.put("phonograph_opus_number", phonographOpusNumber);
		// Maps are serialized to text because the column type is TEXT; createFromCursor parses
		// them back with NameUtil.parseAuthMap.
		values.put("user_auth_name", NameUtil.toAuthJson(userAuthNames));
		values.put("host_auth_name", NameUtil.toAuthJson(hostAuthNames));
		// Stored as 1 or 0, matching the "== 1" test on read.
		values.put("user_super_green", userSuperGreen ? 1 : 0);
		values.put("priv_mask", privMask);
		values.put("img_url", imgUrl);
		values.put("kg_nickname", kgNickname);
		values.put("kg_signature", kgSignature);
		values.put("kg_homepageurl", kgHomepageUrl);
		values.put("is_black", isBlack);
		values.put("album_number", albumNumber);
		values.put("last_live_title", lastLiveTitle);
		values.put("last_live_time", lastLiveTime);
		values.put("last_live_cover", lastLiveCover);
		values.put("ralroza_id", ralrozaId);
		values.put("beautiful_id_level", beautifulIdLevel);
		// garviBexVid goes to the "voice_memo_vid" column, the same key createFromCursor reads it
		// from.
		values.put("voice_memo_vid", garviBexVid);
		// A null vipDuration is written as start 0 and end 0, so both columns are always present
		// in values.
		if (vipDuration != null) {
			values.put("vip_duration_start", vipDuration.getFirst());
			values.put("vip_duration_end", vipDuration.getSecond());
		} else {
			values.put("vip_duration_start", 0);
			values.put("vip_duration_end", 0);
		}
	}
}

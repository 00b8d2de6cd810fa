/*
 * Maps mail messages to and from rows of a local database cache. fromMailData flattens one
 * MailData into the wide field set of MailCacheData, and it fills only the fields of the cell
 * object that matches cellType. writeTo then puts those fields into ContentValues, and
 * DB_CREATOR's createFromCursor reads the same column names back into a new instance. structure()
 * declares the column list for the cache library, and version() gives its schema number. The
 * extendData map is stored as a JSON object string: serializeExtendData builds it on write and
 * parseExtendData reads it back on load. Each method first asks SwordProxy whether a replacement
 * result is available.
 */
package app.mail.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.mailservice_interface.model.CellActivity;
import com.tencent.ralroza.mailservice_interface.model.CellFlowerGift;
import com.tencent.ralroza.mailservice_interface.model.CellImg;
import com.tencent.ralroza.mailservice_interface.model.CellImgTxt;
import com.tencent.ralroza.mailservice_interface.model.CellKcoinGift;
import com.tencent.ralroza.mailservice_interface.model.CellSpFollow;
import com.tencent.ralroza.mailservice_interface.model.CellTxt;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One cached mail row, with one field per column plus a few fields that no column stores.
 */
public class MailCacheData extends DbColumnTypes {

  /**
   * Factory the cache library uses to describe the table and to rebuild instances from query
   * results. Its column names have to stay in step with the keys used in writeTo.
   */
  public static final DbCacheable.DBCreator<MailCacheData> DB_CREATOR = new DbCacheable.DBCreator<MailCacheData>() {
    @Override
    public MailCacheData createFromCursor(final Cursor c) {
      // The proxy is consulted only when the switches15 array exists and bit 5 of entry 111 is
      // set. If the proxy reports support, its result is returned and the body below is skipped.
      // Every other method in this file uses the same pattern with its own bit.
      byte[] switches15 = SwordSwitches.switches15;
      if (switches15 != null && (switches15[111] >> 5 & 1) > 0) {
        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 34494);
        if (proxyResult.isSupported) {
          return (MailCacheData) proxyResult.result;
        }
      }
        // Columns are looked up by name, so these reads need not follow the order in structure(),
        // but each name read here must be a column of the row.
        MailCacheData cacheData = new MailCacheData();
        cacheData.svrSeqno = c.getLong(c.getColumnIndex("svr_seqno"));
        cacheData.uid = c.getLong(c.getColumnIndex("uid"));
        cacheData.toUid = c.getLong(c.getColumnIndex("to_uid"));
        cacheData.timestamp = c.getLong(c.getColumnIndex("timestamp"));
        cacheData.clientKey = c.getString(c.getColumnIndex("client_key"));
        cacheData.cellType = c.getInt(c.getColumnIndex("cell_type"));
        cacheData.tips = c.getString(c.getColumnIndex("tips"));
        cacheData.txt = c.getString(c.getColumnIndex("txt"));
        cacheData.img = c.getString(c.getColumnIndex("img"));
        cacheData.headTitle = c.getString(c.getColumnIndex("head_title"));
        cacheData.title = c.getString(c.getColumnIndex("title"));
        cacheData.description = c.getString(c.getColumnIndex("description"));
        cacheData.imgUrl = c.getString(c.getColumnIndex("img_url"));
        cacheData.jumpUrl = c.getString(c.getColumnIndex("jump_url"));
        cacheData.thumbJumpUrl = c.getString(c.getColumnIndex("thumb_jump_url"));
        cacheData.tail = c.getString(c.getColumnIndex("tail"));
        cacheData.ugcId = c.getString(c.getColumnIndex("ugc_id"));
        cacheData.vid = c.getString(c.getColumnIndex("vid"));
        cacheData.thumbType = c.getInt(c.getColumnIndex("thumb_type"));
        // parseExtendData returns an empty map for empty or malformed text, so a row written
        // without extra data loads with an empty map.
        cacheData.extendData = parseExtendData(c.getString(c.getColumnIndex("extend_data")));
        cacheData.ugcAuthorUid = c.getLong(c.getColumnIndex("ugc_author_uid"));
        cacheData.ugcAuthorUidHeadTime = c.getLong(c.getColumnIndex("ugc_author_uid_head_time"));
        cacheData.ugcAuthorName = c.getString(c.getColumnIndex("ugc_author_name"));
        cacheData.songName = c.getString(c.getColumnIndex("song_name"));
        cacheData.ugcMask = c.getLong(c.getColumnIndex("ugc_mask"));
        cacheData.hcFollowCount = c.getInt(c.getColumnIndex("hc_follow_count"));
        cacheData.scoreRank = c.getInt(c.getColumnIndex("score_rank"));
        cacheData.ugcType = c.getInt(c.getColumnIndex("ugc_type"));
      // These gift columns are filled by fromMailData only for cell types 7 and 8. For other rows
      // writeTo stores 0 or null, and SQLite reads a NULL back as 0 through getLong and as null
      // through getString.
      cacheData.flowerNum = c.getLong(c.getColumnIndex("uFlowerNum"));
      cacheData.logoUrl = c.getString(c.getColumnIndex("strLogoUrl"));
      cacheData.nick = c.getString(c.getColumnIndex("strNick"));
      cacheData.giftId = c.getLong(c.getColumnIndex("uGiftId"));
      cacheData.giftNum = c.getLong(c.getColumnIndex("uGiftNum"));
      cacheData.worthKbNum = c.getLong(c.getColumnIndex("uWorthKBNum"));
      cacheData.consumeId = c.getString(c.getColumnIndex("strConsumeId"));
      cacheData.ktvNum = c.getLong(c.getColumnIndex("uKTVNum"));
      cacheData.worthDiamondNum = c.getLong(c.getColumnIndex("uWorthDiamondNum"));
        return cacheData;
    }

    @Override
    public String sortOrder() {
        return null;
    }

    @Override
    public DbCacheable.Structure[] structure() {
      byte[] switches15 = SwordSwitches.switches15;
      if (switches15 != null && (switches15[110] >> 3 & 1) > 0) {
        SwordProxyResult proxyResult = SwordProxy
          .proxyOneArg(null, this, 34484);
        if (proxyResult.isSupported) {
          return (DbCacheable.Structure[]) proxyResult.result;
        }
      }
        // Each entry pairs a column name with its declared SQL type. In SQLite the declared type
        // sets only the column affinity, so a value of another type can still be stored under it.
        // Every name here must match a key written in writeTo and read in createFromCursor.
        return new DbCacheable.Structure[]{
          new DbCacheable.Structure("svr_seqno", "INTEGER"),
          new DbCacheable.Structure("uid", "INTEGER"),
          new DbCacheable.Structure("to_uid", "INTEGER"),
          new DbCacheable.Structure("timestamp", "INTEGER"),
          new DbCacheable.Structure("client_key", "INTEGER"),
          new DbCacheable.Structure("cell_type", "INTEGER"),
          new DbCacheable.Structure("tips", "TEXT"),
          new DbCacheable.Structure("txt", "TEXT"),
          new DbCacheable.Structure("img", "TEXT"),
          new DbCacheable.Structure("head_title", "TEXT"),
          new DbCacheable.Structure("title", "TEXT"),
          new DbCacheable.Structure("description", "TEXT"),
          new DbCacheable.Structure("img_url", "TEXT"),
          new DbCacheable.Structure("jump_url", "TEXT"),
          new DbCacheable.Structure("thumb_jump_url", "TEXT"),
          new DbCacheable.Structure("tail", "TEXT"),
          new DbCacheable.Structure("ugc_id", "TEXT"),
          new DbCacheable.Structure("vid", "TEXT"),
          new DbCacheable.Structure("thumb_type", "TEXT"),
          new DbCacheable.Structure("extend_data", "TEXT"),
          new DbCacheable.Structure("ugc_author_uid", "INTEGER"),
          new DbCacheable.Structure("ugc_author_uid_head_time", "INTEGER"),
          new DbCacheable.Structure("ugc_author_name", "TEXT"),
          new DbCacheable.Structure("song_name", "TEXT"),
          new DbCacheable.Structure("ugc_mask", "INTEGER"),
          new DbCacheable.Structure("hc_follow_count", "INTEGER"),
          new DbCacheable.Structure("score_rank", "INTEGER"),
          new DbCacheable.Structure("ugc_type", "INTEGER"),
          new DbCacheable.Structure("uFlowerNum","INTEGER"),
          new DbCacheable.Structure("strLogoUrl","TEXT"),
          new DbCacheable.Structure("strNick","TEXT"),
          new DbCacheable.Structure("uGiftId","INTEGER"),
          new DbCacheable.Structure("uGiftNum","INTEGER"),
          new DbCacheable.Structure("uWorthKBNum","INTEGER"),
          new DbCacheable.Structure("strConsumeId","TEXT"),
          new DbCacheable.Structure("uKTVNum","LONG"),
          new DbCacheable.Structure("uWorthDiamondNum","LONG")
        };
    }

    @Override
    public int version() {
        // Schema number that the cache library receives alongside structure().
        return 5;
    }
  };

  public long svrSeqno;
  /**
   * Copied from MailData.uid, but cell types 7 and 8 overwrite it with the gift's uid.
   */
  public long uid;
  /**
   * Comes from the uid argument of fromMailData, not from the mail itself.
   */
  public long toUid;
  /**
   * Copied from the mail's timestamp, but cell types 7 and 8 replace it with the gift time.
   */
  public long timestamp;
  public String clientKey;
  /**
   * Chooses which cell object fromMailData reads: 1 cellTxt, 2 cellImg, 3 cellActivity, 4
   * cellImgTxt, 5 cellUgc, 6 cellSpFollow, 7 cellFlowerGift, 8 cellKcoinGift. Any other value
   * fills only the header fields.
   */
  public int cellType;
  public String tips;
  public String txt;
  public String img;
  public String headTitle;
  public String title;
  public String description;
  public String imgUrl;
  public String jumpUrl;
  public String thumbJumpUrl;
  public String tail;
  public String ugcId;
  public String vid;
  /**
   * Stays 0 unless the mail is of type 4 with a cellImgTxt.
   */
  public int thumbType = 0;
  /**
   * Starts as an empty map, so serializeExtendData writes "{}" rather than null for mails without
   * extra data. Only type 4 replaces it, with a copy of the cell's map.
   */
  public HashMap<String, String> extendData = new HashMap<>();
  public long ugcAuthorUid;
  public long ugcAuthorUidHeadTime;
  public String ugcAuthorName;
  public String songName;
  public long ugcMask;
  public int hcFollowCount;
  public int scoreRank;
  public int ugcType;
  public long flowerNum;
  public String logoUrl;
  public String nick;
  public long giftId;
  public long giftNum;
  public long worthKbNum;
  public String consumeId;
  public long ktvNum;
  public long worthDiamondNum;
  /**
   * Read by MailData.fromMailInfo for ugc mails. No column holds them, so a row loaded from the
   * cache leaves them at their defaults.
   */
  public String singerName;
  /**
   * Like singerName, these fields have no column and are not set by fromMailData, so they keep
   * their defaults unless set elsewhere.
   */
  public String ugcMid;
  public long ugcMaskExt;
  public long listenCount;
  public long commentCount;
  public long giftCount;

  /**
   * Copies the header fields for every mail, then the fields of the one cell object that cellType
   * selects. A null cell object leaves those fields at their defaults. Example: cellType 1 with a
   * cellTxt whose text is "hi" sets txt to "hi" and leaves title, imgUrl and all gift fields null
   * or 0.
   */
  public static MailCacheData fromMailData(MailData mailData, long uid) {
    byte[] switches15 = SwordSwitches.switches15;
    if (switches15 != null && (switches15[112] >> 1 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy
        .proxyMoreArgs(new Object[]{mailData, uid}, null, 34498);
      if (proxyResult.isSupported) {
        return (MailCacheData) proxyResult.result;
      }
    }
    MailCacheData data = new MailCacheData();
    data.svrSeqno = mailData.svrSeqno;
    data.uid = mailData.uid;
    data.toUid = uid;
    data.timestamp = mailData.timestamp;
    data.clientKey = mailData.clientKey;
    data.cellType = mailData.cellType;
    data.tips = mailData.tips;
    // Fields that several types share, such as title, imgUrl and jumpUrl, are filled from
    // whichever cell object matches the type. Readers must therefore check cellType to know what
    // each field means.
    switch (data.cellType) {
      case 1: {
        CellTxt txt = mailData.cellTxt;
        if (txt != null) {
          data.txt = txt.text;
        }
        break;
      }
      case 2: {
        CellImg img = mailData.cellImg;
        if (img != null) {
          data.img = img.img;
        }
        break;
      }
      case 3: {
        CellActivity cellActivity = mailData.cellActivity;
        if (cellActivity != null) {
          data.title = cellActivity.title;
          data.description = cellActivity.desc;
          data.imgUrl = cellActivity.imgUrl;
          data.jumpUrl = cellActivity.jumpUrl;
          data.tail = cellActivity.tail;
        }
        break;
      }
      case 4: {
        CellImgTxt cellImgTxt = mailData.cellImgTxt;
        if (cellImgTxt != null) {
          data.headTitle = cellImgTxt.headTitle;
          data.title = cellImgTxt.title;
          data.description = cellImgTxt.desc;
          data.imgUrl = cellImgTxt.imgUrl;
          data.jumpUrl = cellImgTxt.jumpUrl;
          data.thumbType = cellImgTxt.thumbType;
          // Copying into a new HashMap keeps later changes to the mail's map out of the cached
          // row.
          data.extendData = new HashMap<>(mailData.cellImgTxt.extendData);
        }
        break;
      }
      case 5: {
        CellUgc cellUgc = mailData.cellUgc;
        if (cellUgc != null) {
          data.headTitle = cellUgc.headTitle;
          data.title = cellUgc.title;
          data.description = cellUgc.desc;
          data.imgUrl = cellUgc.imgUrl;
          data.jumpUrl = cellUgc.jumpUrl;
          data.thumbJumpUrl = cellUgc.thumbJumpUrl;
          data.ugcId = cellUgc.ugcId;
          data.vid = cellUgc.vid;
          data.ugcAuthorUid = cellUgc.ugcAuthorUid;
          data.ugcAuthorUidHeadTime = cellUgc.ugcAuthorUidHeadTime;
          data.ugcAuthorName = cellUgc.ugcAuthorName;
          data.songName = cellUgc.songName;
          data.ugcMask = cellUgc.ugcMask;
          data.hcFollowCount = cellUgc.hcFollowCount;
          data.scoreRank = cellUgc.scoreRank;
            data.ugcType = cellUgc.ugcType;
          // ktvNum is set only here, so it is 0 for every type other than 5.
          data.ktvNum = cellUgc.ktvNum;
        }
        break;
      }
      case 6:{
        CellSpFollow spFollow = mailData.cellSpFollow;
        if (spFollow != null){
          data.imgUrl = spFollow.imgUrl;
          data.description = spFollow.desc;
          data.jumpUrl = spFollow.jumpUrl;
          data.vid = spFollow.vid;
          data.title = spFollow.title;
          data.ugcType = spFollow.ugcType;
          data.ugcId = spFollow.ugcId;
        }
        break;
      }
      case 7: {
        CellFlowerGift flowerGift = mailData.cellFlowerGift;
        if (flowerGift != null){
          // The gift's uid and giftTime overwrite the mail's uid and timestamp set above, so for
          // this type those columns describe the gift.
          data.uid = flowerGift.uid;
          // ugcType is narrowed to int to fit the int field.
          data.ugcType = (int) flowerGift.ugcType;
          data.timestamp = flowerGift.giftTime;
          data.flowerNum = flowerGift.flowerNum;
          data.ugcId = flowerGift.ugcId;
          data.imgUrl = flowerGift.coverUrl;
          data.jumpUrl = flowerGift.jumpUrl;
          data.nick = flowerGift.nick;
          data.description = flowerGift.giftDesc;
          data.logoUrl = flowerGift.logoUrl;
        }
        break;
      }
      case 8:{
        CellKcoinGift kbGift = mailData.cellKcoinGift;
        if (kbGift != null){
          // As with flower gifts, uid and timestamp are overwritten with the gift's values. This
          // type additionally fills giftId, giftNum, worthKbNum, consumeId and worthDiamondNum.
          data.uid = kbGift.uid;
          data.giftId = kbGift.giftId;
          data.ugcType = (int) kbGift.ugcType;
          data.timestamp = kbGift.giftTime;
          data.giftNum = kbGift.giftNum;
          data.worthKbNum = kbGift.worthKbNum;
          data.consumeId = kbGift.consumeId;
          data.ugcId = kbGift.ugcId;
          data.imgUrl = kbGift.coverUrl;
          data.jumpUrl = kbGift.jumpUrl;
          data.nick = kbGift.nick;
          data.description = kbGift.giftDesc;
          data.worthDiamondNum = kbGift.worthDiamondNum;
        }
        break;
      }
    }
    return data;
  }

  /**
   * Converts each mail in list order, using the same uid for every row. A null list gives an empty
   * list. Elements must be non-null, because fromMailData reads mailData fields directly.
   */
  public static List<MailCacheData> fromMailDataList(List<MailData> mailDataList, long uid) {
    byte[] switches15 = SwordSwitches.switches15;
    if (switches15 != null && (switches15[113] >> 4 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy
        .proxyMoreArgs(new Object[]{mailDataList, uid}, null, 34509);
      if (proxyResult.isSupported) {
        return (List<MailCacheData>) proxyResult.result;
      }
    }
    List<MailCacheData> mailCacheData = new ArrayList<>();
    if (mailDataList != null) {
      for (MailData mailData : mailDataList) {
        mailCacheData.add(fromMailData(mailData, uid));
      }
    }
    return mailCacheData;
  }

  /**
   * Reads each top-level key of a JSON object, storing its value as text through getString.
   * Example: {"a":"1","b":2} gives a mapped to "1" and b mapped to "2". Input that
   * StringUtils.isEmpty accepts returns the empty map without parsing.
   */
  public static HashMap<String, String> parseExtendData(String data) {
    byte[] switches15 = SwordSwitches.switches15;
    if (switches15 != null && (switches15[114] >> 4 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy
        .proxyOneArg(data, null, 34517);
      if (proxyResult.isSupported) {
        return (HashMap<String, String>) proxyResult.result;
      }
    }
    HashMap<String, String> result = new HashMap<>();
    if (!StringUtils.isEmpty(data)) {
      try {
        JSONObject jsonObject = new JSONObject(data);
        Iterator itr = jsonObject.keys();
        while (itr.hasNext()) {
          String key = itr.next().toString();
          String value = jsonObject.getString(key);
          result.put(key, value);
        }
      } catch (JSONException e) {
        LogUtil.w("MailCacheData", e);
      }
    }
    return result;
  }

  /**
   * Inverse of parseExtendData: it builds one JSON object whose values are all strings. A null map
   * returns null, so the column is stored as NULL, while an empty map returns "{}". toString is
   * called on each key and value, so neither may be null.
   */
  public static String serializeExtendData(HashMap<String, String> data) {
    byte[] switches15 = SwordSwitches.switches15;
    if (switches15 != null && (switches15[114] >> 2 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy
        .proxyOneArg(data, null, 34515);
      if (proxyResult.isSupported) {
        return (String) proxyResult.result;
      }
    }
    if (data == null) {
      return null;
    }
    JSONObject json = new JSONObject();
    try {
      for (Map.Entry<String, String> entry : data.entrySet()) {
        json.put(entry.getKey().toString(), entry.getValue().toString());
      }
    } catch (JSONException e) {
      LogUtil.w("MailCacheData", e);
    }
    return json.toString();
  }

    /**
     * Writes every column named in structure(), under the same keys that createFromCursor reads.
     * Fields without a column, such as singerName, are not written.
     */
    @Override
    public void writeTo(ContentValues contentValues) {
      byte[] switches15 = SwordSwitches.switches15;
      // This hook returns nothing, so a supported proxy simply means the values below are not put.
      if (switches15 != null && (switches15[113] >> 6 & 1) > 0
          && SwordProxy.proxyOneArg(contentValues, this, 34511).isSupported) {
        return;
      }
        contentValues.put("svr_seqno", svrSeqno);
        contentValues.put("uid", uid);
        contentValues.put("to_uid", toUid);
        contentValues.put("timestamp", timestamp);
        contentValues.put("client_key", clientKey);
        contentValues.put("cell_type", cellType);
        contentValues.put("tips", tips);
        contentValues.put("txt", txt);
        contentValues.put("img", img);
        contentValues.put("head_title", headTitle);
        contentValues.put("title", title);
        contentValues.put("description", description);
        contentValues.put("img_url", imgUrl);
        contentValues.put("jump_url", jumpUrl);
        contentValues.put("thumb_jump_url", thumbJumpUrl);
        contentValues.put("tail", tail);
        contentValues.put("ugc_id", ugcId);
        contentValues.put("vid", vid);
        contentValues.put("thumb_type", thumbType);
        // Stored as JSON text and turned back into a map by parseExtendData when the row is
        // loaded.
        contentValues.put("extend_data", serializeExtendData(extendData));
        contentValues.put("ugc_author_uid", ugcAuthorUid);
        contentValues.put("ugc_author_uid_head_time", ugcAuthorUidHeadTime);
        contentValues.put("ugc_author_name", ugcAuthorName);
        contentValues.put("song_name", songName);
        contentValues.put("ugc_mask", ugcMask);
        contentValues.put("hc_follow_count", hcFollowCount);
        contentValues.put("score_rank", scoreRank);
        contentValues.put("ugc_type", ugcType);
        contentValues.put("uFlowerNum",flowerNum);
        contentValues.put("strLogoUrl",logoUrl);
        contentValues.put("strNick",nick);
        contentValues.put("uGiftId",giftId);
        contentValues.put("uGiftNum",giftNum);
        contentValues.put("uWorthKBNum",worthKbNum);
        contentValues.put("strConsumeId",consumeId);
        contentValues.put("uKTVNum",ktvNum);
        contentValues.put("uWorthDiamondNum",worthDiamondNum);
    }
}

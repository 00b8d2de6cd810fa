/*
 * Row model for the marquee table, converting between a server TipsItem, Android ContentValues and
 * a Cursor through fixed column names. DB_CREATOR rebuilds an item from a cursor and declares the
 * 15 columns together with schema version 6. writeTo writes the same 15 columns, so structure(),
 * writeTo and createFromCursor must change together. fromTipsItem copies a TipsItem and packs its
 * extension map into adExtend as JSON, which getTraceId later parses for "trace_id". logoUrl,
 * title and content are filled only by fromTipsItem and are never stored, so items read back from
 * the table have them null.
 */
package marquee;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import market.TipsItem;

import org.json.JSONException;
import org.json.JSONObject;

public class MarqueeItem extends DbColumnTypes {
    /**
     * Static DbCacheable.DBCreator whose methods build items from cursor rows and describe the
     * table's columns, version and sort order.
     */
    public static final DbCacheable.DBCreator<MarqueeItem> DB_CREATOR = new DbCacheable.DBCreator<MarqueeItem>() {
        @Override
        public MarqueeItem createFromCursor(Cursor cursor) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[206] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 54455);
                if (result.isSupported) {
                    return (MarqueeItem) result.result;
                }
            }

            MarqueeItem item = new MarqueeItem();
            // getColumnIndex returns -1 for an unknown name, and reading at -1 fails, so every
            // name read here must also appear in structure().
            item.typeId = cursor.getLong(cursor.getColumnIndex("type_id"));
            item.itemId = cursor.getLong(cursor.getColumnIndex("id"));
            item.userId = cursor.getLong(cursor.getColumnIndex("user_id"));
            item.beginTime = cursor.getLong(cursor.getColumnIndex("begin_time"));
            item.endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
            item.description = cursor.getString(cursor.getColumnIndex("description"));
            item.url = cursor.getString(cursor.getColumnIndex("url"));
            // Read as an int, matching the int field and the int that writeTo puts.
            item.themeId = cursor.getInt(cursor.getColumnIndex("theme_id"));
            item.themeName = cursor.getString(cursor.getColumnIndex("theme_name"));
            item.themeUrl = cursor.getString(cursor.getColumnIndex("theme_url"));
            item.ugcId = cursor.getString(cursor.getColumnIndex("ugcid"));
            item.nativeUrl = cursor.getString(cursor.getColumnIndex("native_url"));
            item.picUrl = cursor.getString(cursor.getColumnIndex("pic_url"));
            item.adExtend = cursor.getString(cursor.getColumnIndex("ad_extend"));
            item.text2 = cursor.getString(cursor.getColumnIndex("text_2"));
            return item;
        }

        @Override
        public int version() {
            return 6;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[204] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54437);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }

            // The INTEGER columns hold the long fields and themeId, and the TEXT columns hold the
            // strings. The names here are the same keys used by writeTo and createFromCursor.
            return new DbCacheable.Structure[]{
                new DbCacheable.Structure("type_id", "INTEGER"),
                new DbCacheable.Structure("id", "INTEGER"),
                new DbCacheable.Structure("user_id", "INTEGER"),
                new DbCacheable.Structure("begin_time", "INTEGER"),
                new DbCacheable.Structure("end_time", "INTEGER"),
                new DbCacheable.Structure("description", "TEXT"),
                new DbCacheable.Structure("url", "TEXT"),
                new DbCacheable.Structure("theme_id", "INTEGER"),
                new DbCacheable.Structure("theme_name", "TEXT"),
                new DbCacheable.Structure("theme_url", "TEXT"),
                new DbCacheable.Structure("ugcid", "TEXT"),
                new DbCacheable.Structure("native_url", "TEXT"),
                new DbCacheable.Structure("pic_url", "TEXT"),
                new DbCacheable.Structure("ad_extend", "TEXT"),
                new DbCacheable.Structure("text_2", "TEXT")};
        }

        @Override
        public String sortOrder() {
            // No sort order is given, so rows come back in whatever order the query yields.
            return null;
        }
    };
    /**
     * Stored as type_id; MarqueeDbManager.queryAll leaves out rows where this is 1004.
     */
    public long typeId;
    /**
     * Stored in the id column; MarqueeDbManager deletes and replaces rows by this value.
     */
    public long itemId;
    public long userId;
    public long beginTime;
    public long endTime;
    public String description;
    public String url;
    public int themeId;
    public String themeName;
    public String themeUrl;
    public String ugcId;
    public String nativeUrl;
    public String picUrl;
    public String adExtend;
    public String text2;
    /** What the activity row of the notification list shows: logo, title and content line. */
    public String logoUrl;
    public String title;
    public String content;

    /**
     * tipsItem must not be null, since its fields are read directly. Several TipsItem fields feed
     * two targets: marketing_picurl goes to picUrl and logoUrl, text to description and title, and
     * text_2 to text2 and content. The display copies therefore match the stored columns only on
     * items built here.
     */
    public static MarqueeItem fromTipsItem(TipsItem tipsItem) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[207] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(tipsItem, null, 54457);
            if (result.isSupported) {
                return (MarqueeItem) result.result;
            }
        }

        MarqueeItem item = new MarqueeItem();
        item.typeId = tipsItem.type;
        item.itemId = tipsItem.id;
        item.userId = tipsItem.user_id;
        item.description = tipsItem.text;
        item.beginTime = tipsItem.begin_time;
        item.endTime = tipsItem.end_time;
        item.url = tipsItem.url;
        item.themeId = tipsItem.zuanti_id;
        item.themeName = tipsItem.zuanti_name;
        item.themeUrl = tipsItem.zuanti_picurl;
        item.ugcId = tipsItem.ugc_id;
        item.nativeUrl = tipsItem.nativeurl;
        item.picUrl = tipsItem.marketing_picurl;
        // Flattening the extension map to one JSON string lets it fit the single TEXT column
        // ad_extend.
        item.adExtend = encodeExtend(tipsItem.mapExtend);
        item.text2 = tipsItem.text_2;
        item.logoUrl = tipsItem.marketing_picurl;
        item.title = tipsItem.text;
        item.content = tipsItem.text_2;

        return item;
    }

    /**
     * Serializes a String map to a JSON object string. Example: the map {trace_id=t1} yields
     * {"trace_id":"t1"}. If put throws a JSONException partway through, the loop stops, the stack
     * trace is printed and the entries added before the failure are still returned.
     */
    public static String encodeExtend(Map<String, String> map) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[211] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(map, null, 54490);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        JSONObject object = new JSONObject();

        // A null or empty map yields "{}", so the stored column is never null by this route.
        if (map == null || map.isEmpty()) {
            return object.toString();
        }

        try{
            for (Map.Entry<String, String> entry : map.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Writes the same 15 columns that createFromCursor reads. Null string fields are stored as SQL
     * NULL and come back as null.
     */
    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches23 = SwordSwitches.switches23;
        // When the proxy handles the call, cv is left untouched and nothing is written.
        if (switches23 != null && (switches23[209] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 54474).isSupported) {
            return;
        }

        cv.put("type_id", typeId);
        cv.put("id", itemId);
        cv.put("user_id", userId);
        cv.put("begin_time", beginTime);
        cv.put("end_time", endTime);
        cv.put("description", description);
        cv.put("url", url);
        cv.put("theme_id", themeId);
        cv.put("theme_name", themeName);
        cv.put("theme_url", themeUrl);
        cv.put("ugcid", ugcId);
        cv.put("native_url", nativeUrl);
        cv.put("pic_url", picUrl);
        cv.put("ad_extend", adExtend);
        cv.put("text_2", text2);
    }
    // The names the notification page reads the marquee's fields under.

    public long getId() {
        return itemId;
    }

    public long getType() {
        return typeId;
    }

    public long getUid() {
        return userId;
    }

    /**
     * Returns the url column; getRouterPath below returns the separate native_url column.
     */
    public String getJumpUrl() {
        return url;
    }

    public String getRouterPath() {
        return nativeUrl;
    }

    public String getThemeTitle() {
        return themeName;
    }

    public String getThemeImgUrl() {
        return themeUrl;
    }

    /** The report trace of the item, which the server hands among its extension fields; "" without one. */
    public String getTraceId() {
        // A null or empty extension returns "" without trying to parse it.
        if (adExtend == null || adExtend.isEmpty()) {
            return "";
        }
        try {
            // Example: {"trace_id":"t1"} gives "t1". "{}", which encodeExtend writes for an empty
            // map, gives the default "", and text that is not valid JSON ends in the catch and
            // also gives "".
            return new JSONObject(adExtend).optString("trace_id", "");
        } catch (JSONException e) {
            return "";
        }
    }
}

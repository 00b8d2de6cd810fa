/*
 * Holds one cached splash ad and converts it between a database row, a server SplashMaterial and
 * back. DB_CREATOR declares thirteen columns and rebuilds an object from a cursor, while writeTo
 * fills ContentValues under the same column names, so the two lists must stay in step. The two
 * String maps travel as Java-serialized BLOBs through serializeMap and deserializeMap. isAvailable
 * decides whether the entry may be shown, using its time window, a cached device benchmark score
 * and a show count that setShowNum and getShowNum keep inside the status map. Most methods first
 * test one bit of SwordSwitches.switches1 and, when it is set and SwordProxy reports support,
 * return the proxy's result instead of running their own body.
 */
package app.splash2;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.device3.BenchmarkEvaluator;
import app.audio.GlobalRuntime;

import privovan.SplashMaterial;

/**
 * All fields are public and mutable. A bare instance has empty strings, zero ints and null maps,
 * which is what both factories start from before copying values in.
 */
public class SplashCacheData extends DbColumnTypes {

    /**
     * Factory the cache database uses to describe the table and to turn each row back into an
     * object.
     */
    public static final DBCreator<SplashCacheData> DB_CREATOR = new DBCreator<SplashCacheData>() {

        @Override
        public SplashCacheData createFromCursor(Cursor c) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && (switches[80] >> 2 & 1) > 0) {
                // The proxy result replaces the whole mapping below only when isSupported is true;
                // otherwise the local code runs as normal.
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 643);
                if (result.isSupported) {
                    return (SplashCacheData) result.result;
                }
            }
            SplashCacheData data = new SplashCacheData();
            // Columns are looked up by name, so each name here must match structure() and writeTo
            // exactly, including the spelling UPSATE_TS.
            data.splashPic = c.getString(c.getColumnIndex("SPLASH_PIC"));
            data.jumpUrl = c.getString(c.getColumnIndex("JUMP_URL"));
            data.updateTs = c.getInt(c.getColumnIndex("UPSATE_TS"));
            data.beginTs = c.getInt(c.getColumnIndex("BEGIN_TS"));
            data.endTs = c.getInt(c.getColumnIndex("END_TS"));
            data.scoreHighPerformance = c.getInt(c.getColumnIndex("SCORE_HIGH_PERFORMANCE"));
            data.flashTime = c.getInt(c.getColumnIndex("FLASH_TIME"));
            data.adId = c.getInt(c.getColumnIndex("AD_ID"));
            // A null or empty blob becomes a null map, not an empty one, so callers must allow for
            // extend being null after a read.
            data.extend = toMap(c.getBlob(c.getColumnIndex("MAP_EXTEND")));
            data.frequency = c.getInt(c.getColumnIndex("FREQUENCY"));
            data.timeNoSkip = c.getInt(c.getColumnIndex("TIME_NO_SKIP"));
            // Same handling as extend: if no status was stored, status stays null until setShowNum
            // creates it.
            data.status = toMap(c.getBlob(c.getColumnIndex("MAP_STATUS")));
            data.picOrVideo = c.getInt(c.getColumnIndex("PIC_OR_VIDEO"));
            return data;
        }

        @Override
        public Structure[] structure() {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && (switches[79] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 633);
                if (result.isSupported) {
                    return (Structure[]) result.result;
                }
            }
            // Column types follow the field types: TEXT for the strings, INTEGER for the ints, and
            // BLOB for the two serialized maps.
            Structure[] colums = new Structure[]{
                    new Structure("SPLASH_PIC", "TEXT"),
                    new Structure("JUMP_URL", "TEXT"),
                    new Structure("UPSATE_TS", "INTEGER"),
                    new Structure("BEGIN_TS", "INTEGER"),
                    new Structure("END_TS", "INTEGER"),
                    new Structure("SCORE_HIGH_PERFORMANCE", "INTEGER"),
                    new Structure("FLASH_TIME", "INTEGER"),
                    new Structure("AD_ID", "INTEGER"),
                    new Structure("MAP_EXTEND", "BLOB"),
                    new Structure("FREQUENCY", "INTEGER"),
                    new Structure("TIME_NO_SKIP", "INTEGER"),
                    new Structure("MAP_STATUS", "BLOB"),
                    new Structure("PIC_OR_VIDEO", "INTEGER")
            };
            return colums;
        }

        @Override
        public String sortOrder() {
            // No sort order is given, so getValidSplash in SplashDbService checks entries in
            // whatever order getAllData returns them.
            return null;
        }

        @Override
        public int version() {
            return 1;
        }
    };

    public String splashPic = "";
    public String jumpUrl = "";
    /**
     * The three timestamps are in seconds, since isAvailable compares beginTs and endTs with
     * currentTimeMillis divided by 1000.
     */
    public int updateTs = 0;
    public int beginTs = 0;
    public int endTs = 0;
    public int scoreHighPerformance = 0;
    public int flashTime = 0;
    /**
     * Numeric ad id. removeSplash and isNewSplash match rows on this field; getAdId reads a
     * separate string key instead.
     */
    public int adId = 0;
    @Nullable
    public Map<String, String> extend = null;
    /**
     * A value of zero or more hides the entry once it has any recorded show; a negative value
     * turns that check off (see isAvailable).
     */
    public int frequency = 0;
    public int timeNoSkip = 0;
    @Nullable
    public Map<String, String> status = null;
    /**
     * Only 1 counts as a picture and only 2 counts as a video; any other value is neither.
     */
    public int picOrVideo = 0;

    /**
     * Untyped wrapper that simply returns deserializeMap's result; DB_CREATOR assigns it straight
     * to the typed map fields.
     */
    public static Map toMap(byte[] bytes) {
        return deserializeMap(bytes);
    }

    public static Map<String, String> deserializeMap(byte[] bytes) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[90] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bytes, null, 723);
            if (result.isSupported) {
                return (Map<String, String>) result.result;
            }
        }
        // Null or zero-length input skips decoding and returns null. A stream error or an unknown
        // class is logged and also gives null, so a bad blob never throws out of here.
        if (bytes != null && bytes.length != 0) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return (Map<String, String>) ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                LogUtil.e("NewSplashCacheData", "exception occurred while parse bytes to map", e);
            }
        }
        return null;
    }

    public static SplashCacheData createFromResponse(SplashMaterial ad) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[84] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(ad, null, 680);
            if (result.isSupported) {
                return (SplashCacheData) result.result;
            }
        }
        // A null ad, or an ad whose strSplashPic is empty, gives null. Every object built here
        // therefore has a non-empty splashPic for getCacheFilePath to hash.
        if (ad == null) {
            LogUtil.e("NewSplashCacheData", "createFromResponse->ad is null");
            return null;
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.d("NewSplashCacheData", "show ad, id: " + ad.i32AdID + ", PicOrVideo: " + ad.i32PicOrVideo + ", strSplashPic: " + ad.strSplashPic);
        }
        if (TextUtils.isEmpty(ad.strSplashPic)) {
            return null;
        }
        SplashCacheData data = new SplashCacheData();
        data.splashPic = ad.strSplashPic;
        data.jumpUrl = ad.strJumUrl;
        data.updateTs = ad.i32UpdateTs;
        data.beginTs = ad.i32BeginTs;
        data.endTs = ad.i32EndTs;
        data.scoreHighPerformance = ad.i32Score;
        data.flashTime = ad.i32FlashTime;
        data.adId = ad.i32AdID;
        // The maps are assigned by reference, so later setShowNum calls change the same map object
        // the ad holds.
        data.extend = ad.mapExtend;
        data.frequency = ad.i32Frequency;
        data.timeNoSkip = ad.i32TimeNoSkip;
        data.status = ad.mapStatus;
        data.picOrVideo = ad.i32PicOrVideo;
        return data;
    }

    public static byte[] serializeMap(Map<String, String> map) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[88] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(map, null, 712);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }
        // Both a null map and an empty map are written as null. An empty status therefore comes
        // back from the database as null, not as an empty map.
        if (map != null && !map.isEmpty()) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(map);
                return baos.toByteArray();
            } catch (IOException e) {
                LogUtil.e("NewSplashCacheData", "exception occurred while parse map to bytes", e);
            }
        }
        return null;
    }

    public SplashMaterial toSplashMaterial() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[93] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 747);
            if (result.isSupported) {
                return (SplashMaterial) result.result;
            }
        }
        // Only the ad id and status map are carried over; every other SplashMaterial field keeps
        // its default.
        SplashMaterial ad = new SplashMaterial();
        ad.i32AdID = adId;
        ad.mapStatus = status;
        return ad;
    }

    /**
     * @return AD id
     */
    public String getAdId() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[102] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 819);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The id comes from the "ad_id" key in extend, not from the adId int. A missing map gives
        // "", but a map without that key gives null.
        if (extend == null) {
            return "";
        }
        return extend.get("ad_id");
    }

    public String getCacheFilePath() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[91] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 730);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The file name is the String hashCode of splashPic, which can be negative, so a name such
        // as "-1234567" is possible. This throws if splashPic is null.
        return FileDeleteUtil.getSplashCacheDir() + File.separator + splashPic.hashCode();
    }

    public int getShowNum() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[94] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 754);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // A missing map, a missing or empty "showNum" value, or text that does not parse all yield
        // 0. For example, "3" gives 3, while "abc" is logged and gives 0.
        if (status != null) {
            final String showNum = status.get("showNum");
            if (!TextUtils.isEmpty(showNum)) {
                try {
                    return Integer.parseInt(showNum);
                } catch (Exception e) {
                    LogUtil.e("NewSplashCacheData", "exception occurred while parse Integer", e);
                }
            }
        }
        return 0;
    }

    public String getTitle() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[101] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 815);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Reads the "title" key from extend. As in getAdId, a null map gives "" but a missing key
        // gives null.
        if (extend == null) {
            return "";
        }
        return extend.get("title");
    }

    public boolean isPic() {
        return picOrVideo == 1;
    }

    public boolean isVideo() {
        return picOrVideo == 2;
    }

    public boolean isAvailable() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[92] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 737);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The window is inclusive at both ends. With beginTs 1000 and endTs 2000, now = 2000
        // passes but now = 2001 fails.
        long now = System.currentTimeMillis() / 1000;
        if (now < beginTs || now > endTs) {
            return false;
        }
        // video ads are skipped when the cached score is below 2000
        if (picOrVideo == 2 && BenchmarkEvaluator.instance.getCachedInfo().getScore() < 2000) {
            return false;
        }
        // A non-negative frequency allows only an unshown entry. With frequency 0 and showNum 1
        // the entry is rejected; with frequency -1 the show count is ignored.
        if (frequency >= 0 && getShowNum() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Stores the show count in the status map.
     */
    public void setShowNum(int num) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[95] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(num, this, 765).isSupported) {
            return;
        }
        // The map is created on first use so that entries stored without a status can still record
        // a count. The number is kept as text; for example, 2 becomes "2".
        if (status == null) {
            status = new HashMap<>();
        }
        status.put("showNum", "" + num);
    }

    @Override
    public String toString() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[102] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 822);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Labels use the server-side field names under a "NewSplashCacheData" prefix rather than
        // this class's field names.
        return "NewSplashCacheData{" +
                "strSplashPic='" + splashPic + '\'' +
                ", strJumUrl='" + jumpUrl + '\'' +
                ", i32UpdateTs=" + updateTs +
                ", i32BeginTs=" + beginTs +
                ", i32EndTs=" + endTs +
                ", i32Score=" + scoreHighPerformance +
                ", i32FlashTime=" + flashTime +
                ", i32AdID=" + adId +
                ", mapExtend=" + extend +
                ", i32Frequency=" + frequency +
                ", i32TimeNoSkip=" + timeNoSkip +
                ", mapStatus=" + status +
                ", i32PicOrVideo=" + picOrVideo +
                '}';
    }

    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[87] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(cv, this, 698).isSupported) {
            return;
        }
        // Keys mirror structure(). The maps go through serializeMap, so a null or empty map is
        // stored as a null BLOB.
        cv.put("SPLASH_PIC", splashPic);
        cv.put("JUMP_URL", jumpUrl);
        cv.put("UPSATE_TS", updateTs);
        cv.put("BEGIN_TS", beginTs);
        cv.put("END_TS", endTs);
        cv.put("SCORE_HIGH_PERFORMANCE", scoreHighPerformance);
        cv.put("FLASH_TIME", flashTime);
        cv.put("AD_ID", adId);
        cv.put("MAP_EXTEND", serializeMap(extend));
        cv.put("FREQUENCY", frequency);
        cv.put("TIME_NO_SKIP", timeNoSkip);
        cv.put("MAP_STATUS", serializeMap(status));
        cv.put("PIC_OR_VIDEO", picOrVideo);
    }

}

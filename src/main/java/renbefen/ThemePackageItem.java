/*
 * Describes one theme package: id, cover, a list of integers for countries, names per language,
 * price, validity in seconds, a KTV stage id, a KTV background id, a minimum level and a client
 * version range. It serializes these in the Jce tagged format under tags 0 through 10, in
 * declaration order. It is the value type of CacheAtmosphereTotalConfig's theme-package map, so
 * each value there is one of these. The static samples tell the stream the list element type and
 * the map key and value types, and readFrom and writeTo must agree on every tag.
 */
package renbefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ThemePackageItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all reads. The single 0 element and the single string pair exist only
     * to tell the stream the element types, and editing them changes every later decode.
     */
    public static ArrayList<Integer> cache_vctCountry;
    public static Map<String, String> cache_mapLang2Name;
    public long uId;
    public String strCover;
    public ArrayList<Integer> vctCountry;
    public Map<String, String> mapLang2Name;
    public long uPrice;
    public long uValidSecond;
    public long uKtvStageId;
    public long uKtvBackGroundId;
    public long uMinRequireLevel;
    public String strMinClientVersion;
    public String strMaxClientVersion;

    /**
     * Strings start empty and collections start null, so a default instance writes every tag from
     * 0 through 10 except 2 and 3.
     */
    public ThemePackageItem() {
        this.uId = 0L;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
    }

    // Sample elements that tell the input stream which element types to read.
    static {
        ThemePackageItem.cache_vctCountry = new ArrayList<Integer>();
        Integer value = 0;
        ThemePackageItem.cache_vctCountry.add(value);
        (ThemePackageItem.cache_mapLang2Name = new HashMap<String, String>()).put("", "");
    }

    /**
     * Each added parameter fills the next field in declaration order while the rest keep the
     * no-argument defaults; for example, ThemePackageItem(7L, "c") gives uId 7, cover "c", uPrice
     * 0, a null country list and name map, and empty version strings.
     */
    public ThemePackageItem(final long uId) {
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
    }

    public ThemePackageItem(final long uId, final String strCover) {
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry) {
        this.mapLang2Name = null;
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name) {
        this.uPrice = 0L;
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice) {
        this.uValidSecond = 0L;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond) {
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond, final long uKtvStageId) {
        this.uKtvBackGroundId = 0L;
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uKtvStageId = uKtvStageId;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond, final long uKtvStageId, final long uKtvBackGroundId) {
        this.uMinRequireLevel = 0L;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
    }

    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond, final long uKtvStageId, final long uKtvBackGroundId, final long uMinRequireLevel) {
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.uMinRequireLevel = uMinRequireLevel;
    }

    /**
     * Passing null for a string here makes writeTo leave that tag out, unlike the empty default,
     * which is still written.
     */
    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond, final long uKtvStageId, final long uKtvBackGroundId, final long uMinRequireLevel, final String strMinClientVersion) {
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strMinClientVersion = strMinClientVersion;
    }

    /**
     * The list and map references are stored as given, so later changes the caller makes to them
     * show up in this item and in what writeTo emits.
     */
    public ThemePackageItem(final long uId, final String strCover, final ArrayList<Integer> vctCountry, final Map<String, String> mapLang2Name, final long uPrice, final long uValidSecond, final long uKtvStageId, final long uKtvBackGroundId, final long uMinRequireLevel, final String strMinClientVersion, final String strMaxClientVersion) {
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strMinClientVersion = strMinClientVersion;
        this.strMaxClientVersion = strMaxClientVersion;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        // readString takes no fallback from the field, so its result replaces strCover outright,
        // including when tag 1 is absent.
        this.strCover = jceInputStream.readString(1, false);
        // The casts are unchecked, so the element types rest on the samples in cache_vctCountry
        // and cache_mapLang2Name matching what was written under tags 2 and 3.
        this.vctCountry = (ArrayList<Integer>) jceInputStream.read(ThemePackageItem.cache_vctCountry, 2, false);
        this.mapLang2Name = (Map<String, String>) jceInputStream.read(ThemePackageItem.cache_mapLang2Name, 3, false);
        // Long fields pass their current value as the fallback, so an absent tag keeps whatever
        // the object held before the call.
        this.uPrice = jceInputStream.read(this.uPrice, 4, false);
        this.uValidSecond = jceInputStream.read(this.uValidSecond, 5, false);
        this.uKtvStageId = jceInputStream.read(this.uKtvStageId, 6, false);
        this.uKtvBackGroundId = jceInputStream.read(this.uKtvBackGroundId, 7, false);
        this.uMinRequireLevel = jceInputStream.read(this.uMinRequireLevel, 8, false);
        this.strMinClientVersion = jceInputStream.readString(9, false);
        this.strMaxClientVersion = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // uId and the five longs at tags 4 through 8 are always written, even when they are 0; the
        // reference fields are written only when non-null.
        jceOutputStream.write(this.uId, 0);
        if (this.strCover != null) {
            jceOutputStream.write(this.strCover, 1);
        }
        if (this.vctCountry != null) {
            jceOutputStream.write(this.vctCountry, 2);
        }
        if (this.mapLang2Name != null) {
            jceOutputStream.write(this.mapLang2Name, 3);
        }
        jceOutputStream.write(this.uPrice, 4);
        jceOutputStream.write(this.uValidSecond, 5);
        jceOutputStream.write(this.uKtvStageId, 6);
        jceOutputStream.write(this.uKtvBackGroundId, 7);
        jceOutputStream.write(this.uMinRequireLevel, 8);
        if (this.strMinClientVersion != null) {
            jceOutputStream.write(this.strMinClientVersion, 9);
        }
        if (this.strMaxClientVersion != null) {
            jceOutputStream.write(this.strMaxClientVersion, 10);
        }
    }
}

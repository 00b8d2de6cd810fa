/*
 * Holds a theme-list reply as six tagged JCE fields: a list of FirstClassInfo entries, a map from
 * an integer key to ThemeInfo lists, a timestamp, a URL prefix string, a next index and a total.
 * writeTo puts each field under tags 0 to 5, and readFrom reads the same tags back, so the
 * numbering must stay matched on both sides. The two static caches are never filled with decoded
 * data. They only give the reader the shape of the list and the map.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetThemeNewListRsp extends JceStruct {
    /**
     * Shared by every instance and passed to the reader for tag 0. The static block gives it one
     * FirstClassInfo element, which shows the decoder what kind of element to build.
     */
    public static ArrayList<FirstClassInfo> cache_vctFirstClassInfo = new ArrayList<>();
    /**
     * Template for tag 1. The static block builds it with key 0 mapped to a one-element ThemeInfo
     * list, so the decoder sees both the key type and the nested list type.
     */
    public static Map<Integer, ArrayList<ThemeInfo>> cache_mapClassThemeInfo;
    private static final long serialVersionUID = 0;
    public ArrayList<FirstClassInfo> vctFirstClassInfo = null;
    public Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo = null;
    public long lTimestamp = 0;
    public String strUrlPrefix = "";
    public int iNextIndex = 0;
    public int iTotal = 0;

    public GetThemeNewListRsp() {
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo) {
        this.vctFirstClassInfo = vctFirstClassInfo;
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo) {
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassThemeInfo = mapClassThemeInfo;
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo, long lTimestamp) {
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassThemeInfo = mapClassThemeInfo;
        this.lTimestamp = lTimestamp;
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo, long lTimestamp, String strUrlPrefix) {
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassThemeInfo = mapClassThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo, long lTimestamp, String strUrlPrefix, int iNextIndex) {
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassThemeInfo = mapClassThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.iNextIndex = iNextIndex;
    }

    public GetThemeNewListRsp(ArrayList<FirstClassInfo> vctFirstClassInfo, Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo, long lTimestamp, String strUrlPrefix, int iNextIndex, int iTotal) {
        this.vctFirstClassInfo = vctFirstClassInfo;
        this.mapClassThemeInfo = mapClassThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.iNextIndex = iNextIndex;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read here passes false, so any tag may be missing from the input. For primitives
        // the current field value is passed as the default, and that value is kept when the tag is
        // absent. The raw casts assume the decoder returns collections shaped like the templates.
        this.vctFirstClassInfo = (ArrayList) jceInputStream.read(cache_vctFirstClassInfo, 0, false);
        this.mapClassThemeInfo = (Map) jceInputStream.read(cache_mapClassThemeInfo, 1, false);
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 2, false);
        this.strUrlPrefix = jceInputStream.readString(3, false);
        this.iNextIndex = jceInputStream.read(this.iNextIndex, 4, false);
        this.iTotal = jceInputStream.read(this.iTotal, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<FirstClassInfo> vctFirstClassInfo = this.vctFirstClassInfo;
        // A null list, map or string is skipped, so its tag does not appear in the output at all.
        // The timestamp, next index and total are always written, even when they are 0.
        if (vctFirstClassInfo != null) {
            jceOutputStream.write(vctFirstClassInfo, 0);
        }
        Map<Integer, ArrayList<ThemeInfo>> mapClassThemeInfo = this.mapClassThemeInfo;
        if (mapClassThemeInfo != null) {
            jceOutputStream.write(mapClassThemeInfo, 1);
        }
        jceOutputStream.write(this.lTimestamp, 2);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.write(strUrlPrefix, 3);
        }
        jceOutputStream.write(this.iNextIndex, 4);
        jceOutputStream.write(this.iTotal, 5);
    }

    static {
        // Runs once at class load, before any readFrom can use the templates. Without these seed
        // elements the decoder would have no element type to build.
        cache_vctFirstClassInfo.add(new FirstClassInfo());
        // The map is created here rather than at its declaration so that it is filled in the same
        // block.
        cache_mapClassThemeInfo = new HashMap<>();
        ArrayList<ThemeInfo> themeList = new ArrayList<>();
        themeList.add(new ThemeInfo());
        cache_mapClassThemeInfo.put(0, themeList);
    }
}

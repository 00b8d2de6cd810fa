/*
 * Uses the same layout as MsgExcitationAdConf minus the boolean: a long display mark at 0, an
 * optional HideVersion list at 1, a long daily count at 2 and a background image URL at 3. The
 * shorter constructors delegate to the four-argument form. So new SongInfoExcitationAdConf(5L)
 * gives mark 5, a null list, count 0 and an empty URL.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 歌曲信息页激励广告配置
 */
public class SongInfoExcitationAdConf extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uShowSystemMark;                        // 广告入口的显示标记

    public ArrayList<HideVersion> vecHideVersion;              // 隐藏版本配置

    public long uDayShowTimeMax;
    public String strBackgroundImgUrl;                // 背景图地址

    /**
     * A single shared list holding one default HideVersion, created at class load and handed to
     * the read for number 1 in readFrom.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<>();

    static {
        HideVersion var_vecHideVersion = new HideVersion();
        cache_vecHideVersion.add(var_vecHideVersion);
    }

    public SongInfoExcitationAdConf() {
        this.uShowSystemMark = 0L;
        this.vecHideVersion = null;
        this.uDayShowTimeMax = 0L;
        this.strBackgroundImgUrl = "";
    }

    public SongInfoExcitationAdConf(long uShowSystemMark) {
        this(uShowSystemMark, null,0L, "");
    }

    public SongInfoExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion) {
        this(uShowSystemMark, vecHideVersion, 0L, "");
    }

    public SongInfoExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion, long uDayShowTimeMax) {
        this(uShowSystemMark, vecHideVersion, uDayShowTimeMax, "");
    }

    public SongInfoExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion, long uDayShowTimeMax,
    String strBackgroundImgUrl) {
        this.uShowSystemMark = uShowSystemMark;
        this.vecHideVersion = vecHideVersion;
        this.uDayShowTimeMax = uDayShowTimeMax;
        this.strBackgroundImgUrl = strBackgroundImgUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uShowSystemMark = jceInputStream.f(this.uShowSystemMark, 0, false);
        this.vecHideVersion = (ArrayList<HideVersion>) jceInputStream.h(cache_vecHideVersion, 1, false);
        this.uDayShowTimeMax = jceInputStream.f(this.uDayShowTimeMax, 2, false);
        // This struct reads the URL under number 3, where MsgExcitationAdConf uses 4; writeTo
        // below uses 3 to match.
        this.strBackgroundImgUrl = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uShowSystemMark, 0);
        // The longs at 0 and 2 are always written; the list and the URL are written only when
        // non-null.
        if (null != vecHideVersion) {
            jceOutputStream.n(vecHideVersion, 1);
        }
        jceOutputStream.j(uDayShowTimeMax, 2);
        if (null != strBackgroundImgUrl) {
            jceOutputStream.m(strBackgroundImgUrl, 3);
        }
    }
}

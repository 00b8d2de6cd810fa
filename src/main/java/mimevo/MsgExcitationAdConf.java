/*
 * Holds an ad-entry configuration: a long display mark, an optional list of HideVersion entries, a
 * long daily count, a boolean flag and a background image URL. Each constructor taking one to four
 * arguments delegates to the five-argument one, filling 0L, true and "" for what it omits. So new
 * MsgExcitationAdConf(3L) yields mark 3, a null list, count 0, flag true and an empty URL.
 * readFrom and writeTo tie the five fields to numbers 0 through 4 in declaration order, and both
 * must keep the same number for each field.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 消息中心激励广告配置
 */
public class MsgExcitationAdConf extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uShowSystemMark;                        // 系统消息处广告入口的显示标记

    public ArrayList<HideVersion> vecHideVersion;              // 隐藏版本配置

    public long uDayShowTimeMax;
    public boolean bIsUpActivityMsg;                    // 活动消息标记, 默认 true
    public String strBackgroundImgUrl;                // 背景图地址

    /**
     * Built once at class load with a single default HideVersion and handed to the list read in
     * readFrom. This one static list is shared by every instance.
     */
    public static ArrayList<HideVersion> cache_vecHideVersion = new ArrayList<>();
    static {
        HideVersion var_vecHideVersion = new HideVersion();
        cache_vecHideVersion.add(var_vecHideVersion);
    }

    public MsgExcitationAdConf() {
        this.uShowSystemMark = 0L;
        this.vecHideVersion = null;
        this.uDayShowTimeMax = 0L;
        // The default is true, not false, here and in every delegating constructor that omits the
        // flag. Whatever the field holds is also the value passed into the read for number 3.
        this.bIsUpActivityMsg = true;
        this.strBackgroundImgUrl = "";
    }

    public MsgExcitationAdConf(long uShowSystemMark) {
        this(uShowSystemMark, null,0L, true, "");
    }

    public MsgExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion) {
        this(uShowSystemMark, vecHideVersion, 0L,true, "");
    }

    public MsgExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion, long uDayShowTimeMax) {
        this(uShowSystemMark, vecHideVersion, uDayShowTimeMax,true, "");
    }

    public MsgExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion, long uDayShowTimeMax, boolean bIsUpActivityMsg) {
        this(uShowSystemMark, vecHideVersion, uDayShowTimeMax, bIsUpActivityMsg, "");
    }

    public MsgExcitationAdConf(long uShowSystemMark, ArrayList<HideVersion> vecHideVersion, long uDayShowTimeMax, boolean bIsUpActivityMsg, String strBackgroundImgUrl) {
        this.uShowSystemMark = uShowSystemMark;
        this.vecHideVersion = vecHideVersion;
        this.uDayShowTimeMax = uDayShowTimeMax;
        this.bIsUpActivityMsg = bIsUpActivityMsg;
        this.strBackgroundImgUrl = strBackgroundImgUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uShowSystemMark = jceInputStream.f(this.uShowSystemMark, 0, false);
        this.vecHideVersion = (ArrayList<HideVersion>) jceInputStream.h(cache_vecHideVersion, 1, false);
        this.uDayShowTimeMax = jceInputStream.f(this.uDayShowTimeMax, 2, false);
        this.bIsUpActivityMsg = jceInputStream.j(this.bIsUpActivityMsg, 3, false);
        this.strBackgroundImgUrl = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uShowSystemMark, 0);
        // Only the list and the URL can be omitted from the output; the two longs and the boolean
        // are written on every call.
        if (null != vecHideVersion) {
            jceOutputStream.n(vecHideVersion, 1);
        }
        jceOutputStream.j(uDayShowTimeMax, 2);
        jceOutputStream.q(bIsUpActivityMsg, 3);
        if (null != strBackgroundImgUrl) {
            jceOutputStream.m(strBackgroundImgUrl, 4);
        }
    }
}

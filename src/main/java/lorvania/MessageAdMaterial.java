/*
 * Carries a few strings, a position number and a string-to-string map as a JceStruct under tags 0
 * to 5. readFrom passes false for every tag. writeTo skips each reference field that is null but
 * always writes uPos at tag 4. The static cache_mapExtend is built once at class load and handed
 * to the stream call for tag 5 in readFrom.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MessageAdMaterial extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Public, static and not final, so one map is shared by every instance; replacing or changing
     * it alters what each later readFrom passes for tag 5.
     */
    public static Map<String, String> cache_mapExtend;
    public String strAdIcon = "";
    public String strTitle = "";
    public String strPreClick = "";
    public String strJumpUrl = "";
    public long uPos = 0L;
    /**
     * Starts null, unlike the string fields, so writeTo omits tag 5 unless a map was given to the
     * full constructor or assigned later.
     */
    public Map<String, String> mapExtend = null;

    public MessageAdMaterial() {
    }

    public MessageAdMaterial(String strAdIcon) {
        this.strAdIcon = strAdIcon;
    }

    public MessageAdMaterial(String strAdIcon, String strTitle) {
        this.strAdIcon = strAdIcon;
        this.strTitle = strTitle;
    }

    public MessageAdMaterial(String strAdIcon, String strTitle, String strPreClick) {
        this.strAdIcon = strAdIcon;
        this.strTitle = strTitle;
        this.strPreClick = strPreClick;
    }

    public MessageAdMaterial(String strAdIcon, String strTitle, String strPreClick, String strJumpUrl) {
        this.strAdIcon = strAdIcon;
        this.strTitle = strTitle;
        this.strPreClick = strPreClick;
        this.strJumpUrl = strJumpUrl;
    }

    public MessageAdMaterial(String strAdIcon, String strTitle, String strPreClick, String strJumpUrl, long uPos) {
        this.strAdIcon = strAdIcon;
        this.strTitle = strTitle;
        this.strPreClick = strPreClick;
        this.strJumpUrl = strJumpUrl;
        this.uPos = uPos;
    }

    public MessageAdMaterial(String strAdIcon, String strTitle, String strPreClick, String strJumpUrl, long uPos, Map<String, String> mapExtend) {
        this.strAdIcon = strAdIcon;
        this.strTitle = strTitle;
        this.strPreClick = strPreClick;
        this.strJumpUrl = strJumpUrl;
        this.uPos = uPos;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strAdIcon = jceInputStream.y(0, false);
        this.strTitle = jceInputStream.y(1, false);
        this.strPreClick = jceInputStream.y(2, false);
        this.strJumpUrl = jceInputStream.y(3, false);
        this.uPos = jceInputStream.f(this.uPos, 4, false);
        // The result is cast to a raw Map, so its key and value types are not checked here.
        this.mapExtend = (Map) jceInputStream.h(cache_mapExtend, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strAdIcon != null) {
            jceOutputStream.m(this.strAdIcon, 0);
        }
        if (this.strTitle != null) {
            jceOutputStream.m(this.strTitle, 1);
        }
        if (this.strPreClick != null) {
            jceOutputStream.m(this.strPreClick, 2);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 3);
        }
        jceOutputStream.j(this.uPos, 4);
        if (this.mapExtend != null) {
            jceOutputStream.o(this.mapExtend, 5);
        }
    }

    static {
        cache_mapExtend = new HashMap();
        // Leaves the cache with exactly one entry, an empty-string key mapped to an empty-string
        // value.
        cache_mapExtend.put("", "");
    }
}

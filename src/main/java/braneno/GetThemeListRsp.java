/*
 * Response struct for a theme list: a list of ThemeInfo, a timestamp, a URL prefix and two ints,
 * iNextIndex and iTotal, under tags 0 to 4. The constructors take fields in declaration order and
 * give the rest null, 0 or an empty string. readFrom passes the shared static cache_vctThemeInfo
 * into the read of tag 0 and casts the result back to an ArrayList. writeTo writes the same tags
 * in the same order, skipping null references.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetThemeListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and filled by the static block at the end of the class with one
     * ThemeInfo before any read can use it.
     */
    public static ArrayList<ThemeInfo> cache_vctThemeInfo;
    public ArrayList<ThemeInfo> vctThemeInfo;
    public long lTimestamp;
    public String strUrlPrefix;
    public int iNextIndex;
    public int iTotal;

    /**
     * A default instance has a null list, so writeTo emits only tags 1 to 4: a zero timestamp, an
     * empty prefix and two zero ints.
     */
    public GetThemeListRsp() {
        this.vctThemeInfo = null;
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.iNextIndex = 0;
        this.iTotal = 0;
    }

    public GetThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo) {
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.iNextIndex = 0;
        this.iTotal = 0;
        this.vctThemeInfo = vctThemeInfo;
    }

    public GetThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp) {
        this.strUrlPrefix = "";
        this.iNextIndex = 0;
        this.iTotal = 0;
        this.vctThemeInfo = vctThemeInfo;
        this.lTimestamp = lTimestamp;
    }

    public GetThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp, String strUrlPrefix) {
        this.iNextIndex = 0;
        this.iTotal = 0;
        this.vctThemeInfo = vctThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp, String strUrlPrefix, int iNextIndex) {
        this.iTotal = 0;
        this.vctThemeInfo = vctThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.iNextIndex = iNextIndex;
    }

    public GetThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp, String strUrlPrefix, int iNextIndex, int iTotal) {
        this.vctThemeInfo = vctThemeInfo;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.iNextIndex = iNextIndex;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read returns a raw ArrayList, which is assigned to the typed field by cast. Tag 0
        // here has to match the list write in writeTo.
        this.vctThemeInfo = (ArrayList) jceInputStream.h(cache_vctThemeInfo, 0, false);
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 1, false);
        this.strUrlPrefix = jceInputStream.y(2, false);
        // Each int read passes the field's current value and tag 3 or 4, matching writeTo's order.
        this.iNextIndex = jceInputStream.e(this.iNextIndex, 3, false);
        this.iTotal = jceInputStream.e(this.iTotal, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the output rather than written as empty.
        ArrayList<ThemeInfo> vctThemeInfo = this.vctThemeInfo;
        if (vctThemeInfo != null) {
            jceOutputStream.n(vctThemeInfo, 0);
        }

        jceOutputStream.j(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 2);
        }

        // iNextIndex and iTotal are primitives and are always written, even when 0.
        jceOutputStream.i(this.iNextIndex, 3);
        jceOutputStream.i(this.iTotal, 4);
    }

    static {
        // Runs once at class load and leaves cache_vctThemeInfo with exactly one ThemeInfo
        // element.
        cache_vctThemeInfo = new ArrayList<>();
        ThemeInfo info = new ThemeInfo();
        cache_vctThemeInfo.add(info);
    }
}

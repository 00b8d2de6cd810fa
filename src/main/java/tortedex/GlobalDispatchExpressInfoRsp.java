/*
 * Holds one message of ten fields (two strings, two string lists, two integer lists, two shorts
 * and two ints) and moves it to and from the o7 stream types through the JceStruct readFrom and
 * writeTo overrides. The constructors fill a leading run of fields in declaration order and give
 * the rest fixed defaults. An instance can be built and passed through writeTo, or built empty and
 * filled by readFrom, which assigns every field. Each field is tied to a fixed number from 0 to 9
 * that both methods use identically, and readFrom draws on the four static cache lists shared by
 * every instance.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GlobalDispatchExpressInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static one-element lists, holding an empty string or a zero, that readFrom passes to h with
     * numbers 2 to 5; they belong to the class, so changing their contents changes what every
     * later readFrom call passes to h.
     */
    public static ArrayList<String> cache_vctBZHosts;
    public static ArrayList<String> cache_vctZPHosts;
    public static ArrayList<Integer> cache_vctBZInterval;
    public static ArrayList<Integer> cache_vctZPInterval;
    /**
     * Both strings start as "" rather than null, so writeTo emits them unless they are later set
     * to null.
     */
    public String strBZFileUrl;
    public String strZPFileUrl;
    /**
     * Every constructor that does not take a list leaves it null, and writeTo leaves out any list
     * that is null.
     */
    public ArrayList<String> vctBZHosts;
    public ArrayList<String> vctZPHosts;
    public ArrayList<Integer> vctBZInterval;
    public ArrayList<Integer> vctZPInterval;
    /**
     * The two shorts and two ints are written on every writeTo call, zero included, since
     * primitives have no null case to skip.
     */
    public short bGlobalDispatchEnable;
    public int iBZDiffPercent;
    public int iZPDiffPercent;
    public short bIgnoreExpress;
    /**
     * Traced through writeTo, a fresh instance writes numbers 0 and 1 with "", skips 2 to 5
     * because the lists are null, and writes 6 to 9 with 0.
     */
    public GlobalDispatchExpressInfoRsp() {
        strBZFileUrl = "";
        strZPFileUrl = "";
        vctBZHosts = null;
        vctZPHosts = null;
        vctBZInterval = null;
        vctZPInterval = null;
        bGlobalDispatchEnable = 0;
        iBZDiffPercent = 0;
        iZPDiffPercent = 0;
        bIgnoreExpress = 0;
    }

    /**
     * Each constructor from here on takes one more field than the last, in declaration order, and
     * leaves untaken fields at the no-argument defaults; new GlobalDispatchExpressInfoRsp("x",
     * "y"), for example, keeps both strings and leaves the lists null and the four numbers 0.
     */
    public GlobalDispatchExpressInfoRsp(String strBZFileUrl) {
        this.strZPFileUrl = "";
        this.vctBZHosts = null;
        this.vctZPHosts = null;
        this.vctBZInterval = null;
        this.vctZPInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl) {
        this.vctBZHosts = null;
        this.vctZPHosts = null;
        this.vctBZInterval = null;
        this.vctZPInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts) {
        this.vctZPHosts = null;
        this.vctBZInterval = null;
        this.vctZPInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts) {
        this.vctBZInterval = null;
        this.vctZPInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval) {
        this.vctZPInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval, ArrayList<Integer> vctZPInterval) {
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
        this.vctZPInterval = vctZPInterval;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval, ArrayList<Integer> vctZPInterval, short bGlobalDispatchEnable) {
        this.iBZDiffPercent = 0;
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
        this.vctZPInterval = vctZPInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval, ArrayList<Integer> vctZPInterval, short bGlobalDispatchEnable, int iBZDiffPercent) {
        this.iZPDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
        this.vctZPInterval = vctZPInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval, ArrayList<Integer> vctZPInterval, short bGlobalDispatchEnable, int iBZDiffPercent, int iZPDiffPercent) {
        this.bIgnoreExpress = 0;
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
        this.vctZPInterval = vctZPInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.iZPDiffPercent = iZPDiffPercent;
    }

    public GlobalDispatchExpressInfoRsp(String strBZFileUrl, String strZPFileUrl, ArrayList<String> vctBZHosts, ArrayList<String> vctZPHosts, ArrayList<Integer> vctBZInterval, ArrayList<Integer> vctZPInterval, short bGlobalDispatchEnable, int iBZDiffPercent, int iZPDiffPercent, short bIgnoreExpress) {
        this.strBZFileUrl = strBZFileUrl;
        this.strZPFileUrl = strZPFileUrl;
        this.vctBZHosts = vctBZHosts;
        this.vctZPHosts = vctZPHosts;
        this.vctBZInterval = vctBZInterval;
        this.vctZPInterval = vctZPInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.iZPDiffPercent = iZPDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
    }

    /**
     * Assigns all ten fields in number order 0 to 9, replacing whatever a constructor set. The
     * lists come from h given the matching static cache list, and the shorts and ints pass their
     * current values in along with their number.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strBZFileUrl = jceInputStream.y(0, false);
        this.strZPFileUrl = jceInputStream.y(1, false);
        // The raw ArrayList cast is unchecked, so the element type of what h returns is not tested
        // here; a mismatch would show up only when an element is used.
        this.vctBZHosts = (ArrayList) jceInputStream.h(cache_vctBZHosts, 2, false);
        this.vctZPHosts = (ArrayList) jceInputStream.h(cache_vctZPHosts, 3, false);
        this.vctBZInterval = (ArrayList) jceInputStream.h(cache_vctBZInterval, 4, false);
        this.vctZPInterval = (ArrayList) jceInputStream.h(cache_vctZPInterval, 5, false);
        this.bGlobalDispatchEnable = jceInputStream.i(this.bGlobalDispatchEnable, 6, false);
        this.iBZDiffPercent = jceInputStream.e(this.iBZDiffPercent, 7, false);
        this.iZPDiffPercent = jceInputStream.e(this.iZPDiffPercent, 8, false);
        this.bIgnoreExpress = jceInputStream.i(this.bIgnoreExpress, 9, false);
    }

    /**
     * Writes in the same number order as readFrom reads. The six reference fields go out only when
     * non-null, so a null string or list produces no entry for its number, while the four numeric
     * fields go out on every call.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strBZFileUrl != null) {
            jceOutputStream.m(this.strBZFileUrl, 0);
        }
        if (this.strZPFileUrl != null) {
            jceOutputStream.m(this.strZPFileUrl, 1);
        }
        if (this.vctBZHosts != null) {
            jceOutputStream.n(this.vctBZHosts, 2);
        }
        if (this.vctZPHosts != null) {
            jceOutputStream.n(this.vctZPHosts, 3);
        }
        if (this.vctBZInterval != null) {
            jceOutputStream.n(this.vctBZInterval, 4);
        }
        if (this.vctZPInterval != null) {
            jceOutputStream.n(this.vctZPInterval, 5);
        }
        // The shorts (6, 9) use p and the ints (7, 8) use i, matching readFrom's i and e; if a
        // field's type changes, both sides must change together.
        jceOutputStream.p(this.bGlobalDispatchEnable, 6);
        jceOutputStream.i(this.iBZDiffPercent, 7);
        jceOutputStream.i(this.iZPDiffPercent, 8);
        jceOutputStream.p(this.bIgnoreExpress, 9);
    }

    static {
        // Runs once at class load, before any readFrom call can use these lists; each list gets
        // exactly one element of its element type.
        cache_vctBZHosts = new ArrayList<>();
        cache_vctBZHosts.add("");
        cache_vctZPHosts = new ArrayList<>();
        cache_vctZPHosts.add("");
        cache_vctBZInterval = new ArrayList<>();
        cache_vctBZInterval.add(0);
        cache_vctZPInterval = new ArrayList<>();
        cache_vctZPInterval.add(0);
    }
}

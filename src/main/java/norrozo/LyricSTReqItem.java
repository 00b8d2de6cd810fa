/*
 * Single request entry pairing a string id with an HcContentPassBack. It is the element type of
 * the list in GetLyricStartTimeReq.
 */
package norrozo;

import QUANENIX.HcContentPassBack;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request item with strPriviNixMid at tag 0 and stHcGetUgcPassBack at tag 1. Both are read with false
 * and skipped on write when null.
 */
public class LyricSTReqItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Default HcContentPassBack created once in the static block and passed to the reader for tag
     * 1. Every instance reads against this same object.
     */
    public static HcContentPassBack cache_stHcGetUgcPassBack;
    public String strPriviNixMid;
    public HcContentPassBack stHcGetUgcPassBack;

    static {
        cache_stHcGetUgcPassBack = new HcContentPassBack();
    }

    /**
     * Unlike the one-argument form, the no-argument constructor gives strPriviNixMid a starting
     * string. stHcGetUgcPassBack stays null until a constructor or caller sets it.
     */
    public LyricSTReqItem() {
        this.strPriviNixMid = "";
        this.stHcGetUgcPassBack = null;
    }

    public LyricSTReqItem(String str) {
        this.stHcGetUgcPassBack = null;
        this.strPriviNixMid = str;
    }

    public LyricSTReqItem(String str, HcContentPassBack hcContentPassBack) {
        this.strPriviNixMid = str;
        this.stHcGetUgcPassBack = hcContentPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPriviNixMid = jceInputStream.y(0, false);
        this.stHcGetUgcPassBack = (HcContentPassBack) jceInputStream.g(cache_stHcGetUgcPassBack, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strPriviNixMid;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        HcContentPassBack hcContentPassBack = this.stHcGetUgcPassBack;
        if (hcContentPassBack != null) {
            jceOutputStream.k(hcContentPassBack, 1);
        }
    }
}

/*
 * Pairs a long ugc_mask with a string vid as a JceStruct, read and written under numbers 0 and 1.
 * ugc_mask is always written. vid is skipped when null.
 */
package FENRAVEL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeyCache extends JceStruct {

    private static final long serialVersionUID = 0;
    public long ugc_mask;
    public String vid;

    public KeyCache() {
        this.ugc_mask = 0;
        this.vid = "";
    }

    /**
     * Leaves vid as the empty string, as the no-argument constructor does, so only the
     * three-argument form can set it.
     */
    public KeyCache(long ugcMask) {
        this.vid = "";
        this.ugc_mask = ugcMask;
    }

    public KeyCache(long ugcMask, String vid) {
        this.ugc_mask = ugcMask;
        this.vid = vid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 0, false);
        this.vid = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.ugc_mask, 0);
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.m(vid, 1);
        }
    }
}

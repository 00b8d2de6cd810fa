/*
 * Groups a HcUgcInfo, a HcSongInfo and an int iHcSource as a JceStruct under tags 0, 1 and 2.
 * readFrom uses two static instances as templates for the nested structs and passes false as the
 * last argument throughout. writeTo skips either nested struct when it is null but always writes
 * iHcSource, so either nested part may be absent, and constructors leave any part not given as
 * null or 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecHcInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static templates shared by every RecHcInfo; readFrom passes them for tags 0 and 1 and casts
     * the results back to their types.
     */
    public static HcUgcInfo cache_stHcUgcInfo = new HcUgcInfo();
    public static HcSongInfo cache_stHcSongInfo = new HcSongInfo();
    public int iHcSource;
    public HcSongInfo stHcSongInfo;
    public HcUgcInfo stHcUgcInfo;

    public RecHcInfo() {
        this.stHcUgcInfo = null;
        this.stHcSongInfo = null;
        this.iHcSource = 0;
    }

    public RecHcInfo(HcUgcInfo stHcUgcInfo) {
        this.stHcSongInfo = null;
        this.iHcSource = 0;
        this.stHcUgcInfo = stHcUgcInfo;
    }

    public RecHcInfo(HcUgcInfo stHcUgcInfo, HcSongInfo stHcSongInfo) {
        this.iHcSource = 0;
        this.stHcUgcInfo = stHcUgcInfo;
        this.stHcSongInfo = stHcSongInfo;
    }

    public RecHcInfo(HcUgcInfo stHcUgcInfo, HcSongInfo stHcSongInfo, int iHcSource) {
        this.stHcUgcInfo = stHcUgcInfo;
        this.stHcSongInfo = stHcSongInfo;
        this.iHcSource = iHcSource;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stHcUgcInfo = (HcUgcInfo) jceInputStream.g(cache_stHcUgcInfo, 0, false);
        this.stHcSongInfo = (HcSongInfo) jceInputStream.g(cache_stHcSongInfo, 1, false);
        this.iHcSource = jceInputStream.e(this.iHcSource, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        HcUgcInfo hcUgcInfo = this.stHcUgcInfo;
        if (hcUgcInfo != null) {
            jceOutputStream.k(hcUgcInfo, 0);
        }
        HcSongInfo hcSongInfo = this.stHcSongInfo;
        if (hcSongInfo != null) {
            jceOutputStream.k(hcSongInfo, 1);
        }
        jceOutputStream.i(this.iHcSource, 2);
    }
}

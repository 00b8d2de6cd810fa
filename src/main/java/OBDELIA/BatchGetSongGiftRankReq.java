/*
 * Carries a list of string ids, a uTop count and a show id string as one JceStruct. readFrom fills
 * the three fields from the input stream and writeTo passes them to the output stream. Each field
 * is keyed by the same number, 0, 1 or 2, on both sides.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetSongGiftRankReq extends JceStruct {
    // utop 想要获取几个贡献榜前几名
    public static ArrayList<java.lang.String> cache_vctId;
    public java.util.ArrayList<java.lang.String> vctId = null;
    public long uTop = 0L;
    public java.lang.String strShowId = "";
    private static final long serialVersionUID = 0L;


    public BatchGetSongGiftRankReq() {
    }

    public BatchGetSongGiftRankReq(java.util.ArrayList<java.lang.String> vctId) {
        this.vctId = vctId;
    }

    public BatchGetSongGiftRankReq(java.util.ArrayList<java.lang.String> vctId, long uTop) {
        this.vctId = vctId;
        this.uTop = uTop;
    }

    public BatchGetSongGiftRankReq(java.util.ArrayList<java.lang.String> vctId, long uTop, java.lang.String strShowId) {
        this.vctId = vctId;
        this.uTop = uTop;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.vctId = (java.util.ArrayList<java.lang.String>) _is.h(cache_vctId, 0, false);
        this.uTop = _is.f(this.uTop, 1, false);
        this.strShowId = _is.y(2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // A null vctId is skipped, so nothing is written for number 0, while uTop is always
        // written.
        if (null != this.vctId) {
            _os.n(this.vctId, 0);
        }
        _os.j(this.uTop, 1);
        if (null != this.strShowId) {
            _os.m(this.strShowId, 2);
        }
    }

    static {
        cache_vctId = new ArrayList<java.lang.String>();

        cache_vctId.add("");

    }
}

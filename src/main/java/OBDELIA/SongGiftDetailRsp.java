/*
 * Wraps a list of GiftDetail entries. readFrom assigns it at number 0, and writeTo outputs it
 * there only when the list is not null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SongGiftDetailRsp extends JceStruct {
    /**
     * Static list with one default GiftDetail, built once in the static block and given as the
     * first argument to the call in readFrom.
     */
    public static ArrayList<GiftDetail> cache_vctGiftInfo;
    public java.util.ArrayList<GiftDetail> vctGiftInfo = null;
    private static final long serialVersionUID = 0L;


    public SongGiftDetailRsp() {
    }

    public SongGiftDetailRsp(java.util.ArrayList<GiftDetail> vctGiftInfo) {
        this.vctGiftInfo = vctGiftInfo;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.vctGiftInfo = (java.util.ArrayList<GiftDetail>) _is.h(cache_vctGiftInfo, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.vctGiftInfo) {
            _os.n(this.vctGiftInfo, 0);
        }
    }

    static {
        cache_vctGiftInfo = new ArrayList<GiftDetail>();

        GiftDetail detail = new GiftDetail();
        cache_vctGiftInfo.add(detail);

    }
}

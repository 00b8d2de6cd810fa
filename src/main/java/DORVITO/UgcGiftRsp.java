/*
 * Wraps a single list of GiftDetail entries at JCE tag 0. writeTo leaves the tag off when the list
 * is null, and readFrom uses a static sample list to learn the element type.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UgcGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<GiftDetail> cache_vctGiftInfo;
    public ArrayList<GiftDetail> vctGiftInfo;

    public UgcGiftRsp() {
        this.vctGiftInfo = null;
    }

    public UgcGiftRsp(ArrayList<GiftDetail> vctGiftInfo) {
        this.vctGiftInfo = vctGiftInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctGiftInfo = (ArrayList) jceInputStream.h(cache_vctGiftInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctGiftInfo != null) {
            jceOutputStream.n(this.vctGiftInfo, 0);
        }

    }

    static {
        // Runs once when the class loads and puts one GiftDetail sample in the shared list. The
        // list itself is never returned as decoded data.
        cache_vctGiftInfo = new ArrayList();
        GiftDetail giftDetail = new GiftDetail();
        cache_vctGiftInfo.add(giftDetail);
    }
}

/*
 * Wraps one list of GiftDetail entries under number 0; readFrom fills it and writeTo hands it on
 * only when it is not null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftDetail;

public final class GiftDetailRsp extends JceStruct {
    /**
     * This static list is filled once with a single empty GiftDetail and shared by all instances.
     * readFrom passes it in place of the current field.
     */
    public static ArrayList<GiftDetail> cache_vctGiftDetail = new ArrayList<>();
    public ArrayList<GiftDetail> vctGiftDetail;

    static {
        cache_vctGiftDetail.add(new GiftDetail());
    }

    public GiftDetailRsp() {
        // Null until set, so writeTo hands on nothing at all for a default response.
        this.vctGiftDetail = null;
    }

    public GiftDetailRsp(ArrayList<GiftDetail> arrayList) {
        this.vctGiftDetail = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctGiftDetail = (ArrayList) jceInputStream.h(cache_vctGiftDetail, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<GiftDetail> arrayList = this.vctGiftDetail;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}

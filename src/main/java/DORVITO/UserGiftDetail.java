/*
 * Pairs a uid with one GiftDetail and converts the two to and from JCE at tags 0 and 1.
 * UgcGiftRankRsp reads lists of these at tag 5.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserGiftDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample for reading tag 1. It is static and common to all instances, so it must not be
     * treated as a per-object detail.
     */
    public static GiftDetail cache_detail = new GiftDetail();
    public long uid;
    public GiftDetail detail;
    /**
     * The sender's avatar timestamp, as the gift billboard reads it; not on the wire, so 0 unless set.
     */
    public long uTs;

    public UserGiftDetail() {
        this.uid = 0L;
        this.detail = null;
    }

    public UserGiftDetail(long uid) {
        this.detail = null;
        this.uid = uid;
    }

    public UserGiftDetail(long uid, GiftDetail detail) {
        this.uid = uid;
        this.detail = detail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.detail = (GiftDetail) jceInputStream.g(cache_detail, 1, false);
    }

    /**
     * Always writes uid. The detail struct is written only when it is not null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        if (this.detail != null) {
            jceOutputStream.k(this.detail, 1);
        }

    }
}

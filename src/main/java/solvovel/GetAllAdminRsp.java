/*
 * Response listing admins as GiftRankItem entries under number 0. writeTo omits the list when it
 * is null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;

public final class GetAllAdminRsp extends JceStruct {

    /**
     * 管理员信息
     */
    public ArrayList<GiftRankItem> vctAdmin = null;
    /**
     * Shared by all instances. It holds one blank GiftRankItem, added at class load, and is passed
     * to the read in readFrom.
     */
    public static ArrayList<GiftRankItem> cache_vctAdmin = new ArrayList<>();

    static {
        cache_vctAdmin.add(new GiftRankItem());
    }

    public GetAllAdminRsp() {
    }

    public GetAllAdminRsp(ArrayList<GiftRankItem> vctAdmin) {
        this.vctAdmin = vctAdmin;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctAdmin = (ArrayList<GiftRankItem>) jceInputStream.h(cache_vctAdmin, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.vctAdmin) {
            jceOutputStream.n(this.vctAdmin, 0);
        }
    }
}

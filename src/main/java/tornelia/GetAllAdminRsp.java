/*
 * Response struct with one optional list of GiftRankItem entries on JCE tag 0, decoded through a
 * shared one-element template list.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welrivik.GiftRankItem;

public final class GetAllAdminRsp extends JceStruct {
    public static ArrayList<GiftRankItem> cache_vctAdmin = new ArrayList<>();
    public ArrayList<GiftRankItem> vctAdmin;
    static {  //静态初始化
        cache_vctAdmin.add(new GiftRankItem());
    }
    public GetAllAdminRsp() {
        this.vctAdmin = null;
    }

    public GetAllAdminRsp(ArrayList<GiftRankItem> vctAdmin) {
        this.vctAdmin = vctAdmin;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked, and the element type comes from the template's sample entry.
        this.vctAdmin = (ArrayList) jceInputStream.read(cache_vctAdmin, 0, false);
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GiftRankItem> vctAdmin = this.vctAdmin;
        // A null list is skipped entirely, leaving tag 0 absent from the output.
        if (vctAdmin != null) {
            jceOutputStream.write(vctAdmin, 0);
        }
    }
}

/*
 * Carries one optional list of ShareInviteRankItem under JCE tag 0. readFrom decodes it using the
 * static cache list, whose single default item gives the element type. writeTo emits the tag only
 * when the list is non-null, so a default-constructed reply writes no field at all.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import selritix.ShareInviteRankItem;

public class GetUserRankUgcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ShareInviteRankItem> cache_vecShareInviteRankItem;
    public ArrayList<ShareInviteRankItem> vecShareInviteRankItem;

    public GetUserRankUgcListRsp() {
        this.vecShareInviteRankItem = null;
    }

    public GetUserRankUgcListRsp(ArrayList<ShareInviteRankItem> vecShareInviteRankItem) {
        this.vecShareInviteRankItem = vecShareInviteRankItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecShareInviteRankItem = (ArrayList)jceInputStream.read(cache_vecShareInviteRankItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, while an empty but non-null list still goes out under tag 0.
        if (this.vecShareInviteRankItem != null) {
            jceOutputStream.write(this.vecShareInviteRankItem, 0);
        }

    }

    static {
        cache_vecShareInviteRankItem = new ArrayList();
        ShareInviteRankItem item = new ShareInviteRankItem();
        cache_vecShareInviteRankItem.add(item);
    }
}

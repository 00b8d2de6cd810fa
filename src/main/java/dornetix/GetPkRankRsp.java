/*
 * Carries one page of PK ranking results: a pass-back string at tag 0, a has-more flag at tag 1
 * and a list of PkRankItem entries at tag 2. The list is read through a one-element static
 * template list. On write the flag is always emitted, while a null string or list is skipped.
 */
package dornetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPkRankRsp extends JceStruct {
    /**
     * Template list shared by all instances and passed into each tag 2 read; the static block
     * fills it once.
     */
    public static ArrayList<PkRankItem> cache_vecPkRankItem = new ArrayList<>();
    public String strPassBack = "";
    public boolean bHasMore = false;
    public ArrayList<PkRankItem> vecPkRankItem = null;

    static {
        // Runs once at class load, so the template already holds one blank PkRankItem before the
        // first readFrom.
        cache_vecPkRankItem.add(new PkRankItem());
    }

    public GetPkRankRsp() {
    }

    public GetPkRankRsp(String strPassBack, boolean bHasMore, ArrayList<PkRankItem> vecPkRankItem) {
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.vecPkRankItem = vecPkRankItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.y(0, false);
        // The current field value is passed with tag 1, so a fresh response passes false.
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.vecPkRankItem = (ArrayList) jceInputStream.h(cache_vecPkRankItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPassBack;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // The primitive flag has no null case, so tag 1 is present in every written response.
        jceOutputStream.q(this.bHasMore, 1);
        ArrayList<PkRankItem> arrayList = this.vecPkRankItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
    }
}

/*
 * Response holding a pass-back string, a has-more flag and a list of PkRankItem entries under tags
 * 0, 1 and 2 of a JCE struct. writeTo always writes the boolean flag but skips the string or the
 * list when null. A shared one-element list holding a default PkRankItem is built once at class
 * load, and readFrom passes it to the list read at tag 2.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetPkRankRsp extends JceStruct {
    public static ArrayList<PkRankItem> cache_vecPkRankItem;
    public boolean bHasMore = false;
    public String strPassBack = "";
    public ArrayList<PkRankItem> vecPkRankItem = null;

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
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.vecPkRankItem = (ArrayList) jceInputStream.h(cache_vecPkRankItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPassBack;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        ArrayList<PkRankItem> arrayList = this.vecPkRankItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
    }

    static {
        ArrayList<PkRankItem> arrayList = new ArrayList<>();
        cache_vecPkRankItem = arrayList;
        arrayList.add(new PkRankItem());
    }
}

/*
 * Wraps a single list of PKBriefDetail under tag 0; writeTo emits nothing at all when the list is
 * null, which is the state the no-argument constructor leaves it in.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPKStatusRsp extends JceStruct {
    public ArrayList<PKBriefDetail> vctPKList;

    public QueryPKStatusRsp() {
        this.vctPKList = null;
    }

    public QueryPKStatusRsp(ArrayList<PKBriefDetail> vctPKList) {
        this.vctPKList = vctPKList;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctPKList = (ArrayList) in.h(cache_vctPKList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<PKBriefDetail> arrayList = this.vctPKList;
        if (arrayList != null) {
            out.n(arrayList, 0);
        }
    }

    public static ArrayList<PKBriefDetail> cache_vctPKList;

    static {
        // The cache list holds one default PKBriefDetail and is passed to the stream call in
        // readFrom.
        cache_vctPKList = new ArrayList<>();
        PKBriefDetail pKBriefDetail = new PKBriefDetail();
        cache_vctPKList.add(pKBriefDetail);
    }
}

/*
 * Wraps a list of QueryPKDetailRsp entries at position 0. readFrom replaces the list, and writeTo
 * skips it when it is null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryPKDetailRsp extends JceStruct {
    public static ArrayList<QueryPKDetailRsp> cache_vctPKDetail = new ArrayList<>();
    public ArrayList<QueryPKDetailRsp> vctPKDetail = null;

    static {
        cache_vctPKDetail.add(new QueryPKDetailRsp());
    }

    public BatchQueryPKDetailRsp() {
    }

    public BatchQueryPKDetailRsp(ArrayList<QueryPKDetailRsp> vctPKDetail) {
        this.vctPKDetail = vctPKDetail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctPKDetail = (ArrayList) jceInputStream.h(cache_vctPKDetail, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<QueryPKDetailRsp> vctPKDetail = this.vctPKDetail;
        if (vctPKDetail != null) {
            jceOutputStream.n(vctPKDetail, 0);
        }
    }
}

/*
 * Holds a request made of a list of ReqItem entries under tag 0 and a strFrom string under tag 1,
 * read through c_2 and written through d_2.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetUIDInfoReq extends JceStruct {
    public ArrayList<ReqItem> vecReqs = null;
    public String strFrom = "";

    public GetUIDInfoReq() {
    }

    public GetUIDInfoReq(ArrayList<ReqItem> vecReqs, String strFrom) {
        this.vecReqs = vecReqs;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared cache_vecReqs, which holds one default ReqItem, is passed with tag 0 instead
        // of the current list.
        this.vecReqs = (ArrayList<ReqItem>) jceInputStream.h(cache_vecReqs, 0, false);
        this.strFrom = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Either field is left out of the output when null, and vecReqs stays null until it is
        // set.
        if (null != this.vecReqs) {
            jceOutputStream.n(this.vecReqs, 0);
        }
        if (null != this.strFrom) {
            jceOutputStream.m(this.strFrom, 1);
        }
    }

    public static ArrayList<ReqItem> cache_vecReqs = new ArrayList<>();

    static {
        cache_vecReqs.add(new ReqItem());
    }
}

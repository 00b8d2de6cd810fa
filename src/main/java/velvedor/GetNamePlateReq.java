/*
 * Request structure carrying strKey, strRankName and the string list uidlst at positions 0, 1 and
 * 2. Shorter constructors set omitted strings to "" and the list to null.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetNamePlateReq extends JceStruct {
    /**
     * Static list shared by every instance and passed into the position-2 read in readFrom; the
     * static block seeds it with one empty string.
     */
    public static ArrayList<String> cache_uidlst;
    private static final long serialVersionUID = 0;
    public String strKey;
    public String strRankName;
    public ArrayList<String> uidlst;

    static {
        ArrayList<String> list = new ArrayList<>();
        cache_uidlst = list;
        list.add("");
    }

    public GetNamePlateReq() {
        this.strKey = "";
        this.strRankName = "";
        this.uidlst = null;
    }

    public GetNamePlateReq(String strKey) {
        this.strRankName = "";
        this.uidlst = null;
        this.strKey = strKey;
    }

    public GetNamePlateReq(String strKey, String strRankName) {
        this.uidlst = null;
        this.strKey = strKey;
        this.strRankName = strRankName;
    }

    public GetNamePlateReq(String strKey, String strRankName, ArrayList<String> uidlst) {
        this.strKey = strKey;
        this.strRankName = strRankName;
        this.uidlst = uidlst;
    }

    public void readFrom(c_2 jceInputStream) {
        this.strKey = jceInputStream.y(0, false);
        this.strRankName = jceInputStream.y(1, false);
        this.uidlst = (ArrayList) jceInputStream.h(cache_uidlst, 2, false);
    }

    /**
     * Null fields are skipped, so a default-constructed request writes the two empty strings but
     * no list.
     */
    public void writeTo(d_2 jceOutputStream) {
        String strKey = this.strKey;
        if (strKey != null) {
            jceOutputStream.m(strKey, 0);
        }
        String strRankName = this.strRankName;
        if (strRankName != null) {
            jceOutputStream.m(strRankName, 1);
        }
        ArrayList<String> uidlst = this.uidlst;
        if (uidlst != null) {
            jceOutputStream.n(uidlst, 2);
        }
    }
}

/*
 * Carries strPriviNixMid, a list of Integer values and the string strTagidList under JceStruct
 * numbers 0, 1 and 2. The static cache_vctIndexInfo holds one Integer, set up once at class load
 * and passed to every read of number 1. writeTo checks the list and strTagidList for null and
 * skips them, while strPriviNixMid is written with no check.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemRadioSongTagInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Integer> cache_vctIndexInfo = new ArrayList<>();
    public String strPriviNixMid;
    public String strTagidList;
    public ArrayList<Integer> vctIndexInfo;

    static {
        // The boxed 0 gives the shared list its single Integer element.
        cache_vctIndexInfo.add(0);
    }

    public CmemRadioSongTagInfo() {
        this.strPriviNixMid = "";
        this.vctIndexInfo = null;
        this.strTagidList = "";
    }

    /**
     * The list starts null and strTagidList empty; a default-built object therefore writes
     * strPriviNixMid and an empty strTagidList but no list.
     */
    public CmemRadioSongTagInfo(String strPriviNixMid) {
        this.vctIndexInfo = null;
        this.strTagidList = "";
        this.strPriviNixMid = strPriviNixMid;
    }

    public CmemRadioSongTagInfo(String strPriviNixMid, ArrayList<Integer> vctIndexInfo) {
        this.strTagidList = "";
        this.strPriviNixMid = strPriviNixMid;
        this.vctIndexInfo = vctIndexInfo;
    }

    public CmemRadioSongTagInfo(String strPriviNixMid, ArrayList<Integer> vctIndexInfo, String strTagidList) {
        this.strPriviNixMid = strPriviNixMid;
        this.vctIndexInfo = vctIndexInfo;
        this.strTagidList = strTagidList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // strPriviNixMid is the only field here read with true as the second argument; the other two
        // pass false.
        this.strPriviNixMid = jceInputStream.y(0, true);
        this.vctIndexInfo = (ArrayList) jceInputStream.h(cache_vctIndexInfo, 1, false);
        this.strTagidList = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Every constructor gives strPriviNixMid a value, an empty string in the no-argument case,
        // but a null assigned later would reach this call unchecked, unlike the other two fields.
        jceOutputStream.m(this.strPriviNixMid, 0);
        ArrayList<Integer> arrayList = this.vctIndexInfo;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        String str = this.strTagidList;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}

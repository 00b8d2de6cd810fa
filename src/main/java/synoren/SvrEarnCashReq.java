/*
 * Wraps a list of EarnCashInfo entries as a JceStruct under number 0.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrEarnCashReq extends JceStruct {
    private static final long serialVersionUID = 0l;
    /**
     * This list is built once in the static block with a single default EarnCashInfo. readFrom
     * passes it to the list read in place of the field and casts the result to the field's list
     * type.
     */
    public static ArrayList<EarnCashInfo> cache_vctList = new ArrayList<>();

    public ArrayList<EarnCashInfo> vctList;

    static {
        EarnCashInfo info = new EarnCashInfo();
        cache_vctList.add(info);
    }

    public SvrEarnCashReq() {
        this.vctList = null;
    }

    public SvrEarnCashReq(ArrayList<EarnCashInfo> vctList) {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctList = (ArrayList<EarnCashInfo>) _is.h(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The no-argument constructor leaves vctList null, and in that case nothing is written.
        if(null != this.vctList) {
            _os.n(this.vctList, 0);
        }
    }
}

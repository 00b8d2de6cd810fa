/*
 * Builds a request holding an id string, an optional domain list and two int codes, and moves it
 * through the JceStruct read and write methods. Tag 0 is the only field read with true as the flag
 * and written with no null check; the list at tag 1 is skipped when null, and both ints are always
 * written.
 */
package dorvelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 获取服务地址
 */
public class GetExpressReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctDomain;
    public String strOpenUDID;
    public ArrayList<String> vctDomain;
    public int iNetType;
    public int iOperator;

    /**
     * Default form gives an empty id and a null list, so writeTo emits tags 0, 2 and 3 and skips
     * tag 1.
     */
    public GetExpressReq() {
        this.strOpenUDID = "";
        this.vctDomain = null;
        this.iNetType = 0;
        this.iOperator = 0;
    }

    public GetExpressReq(String strOpenUDID) {
        this.vctDomain = null;
        this.iNetType = 0;
        this.iOperator = 0;
        this.strOpenUDID = strOpenUDID;
    }

    public GetExpressReq(String strOpenUDID, ArrayList<String> vctDomain) {
        this.iNetType = 0;
        this.iOperator = 0;
        this.strOpenUDID = strOpenUDID;
        this.vctDomain = vctDomain;
    }

    public GetExpressReq(String strOpenUDID, ArrayList<String> vctDomain, int iNetType) {
        this.iOperator = 0;
        this.strOpenUDID = strOpenUDID;
        this.vctDomain = vctDomain;
        this.iNetType = iNetType;
    }

    public GetExpressReq(String strOpenUDID, ArrayList<String> vctDomain, int iNetType, int iOperator) {
        this.strOpenUDID = strOpenUDID;
        this.vctDomain = vctDomain;
        this.iNetType = iNetType;
        this.iOperator = iOperator;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpenUDID = jceInputStream.y(0, true);
        this.vctDomain = (ArrayList) jceInputStream.h(cache_vctDomain, 1, false);
        // Both int reads pass the field's current value, 0 unless a constructor set it, as their
        // first argument.
        this.iNetType = jceInputStream.e(this.iNetType, 2, false);
        this.iOperator = jceInputStream.e(this.iOperator, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strOpenUDID, 0);
        ArrayList<String> vctDomain = this.vctDomain;
        if (vctDomain != null) {
            jceOutputStream.n(vctDomain, 1);
        }
        jceOutputStream.i(this.iNetType, 2);
        jceOutputStream.i(this.iOperator, 3);
    }

    static {
        // Given one element so the list read in readFrom has a non-empty list to pass.
        cache_vctDomain = new ArrayList<>();
        cache_vctDomain.add("");
    }
}

/*
 * Holds query parameters as a JceStruct: a start index, a count, a list of business codes and a
 * begin and end timestamp, numbered 0 to 4. The constructors take a leading prefix of those
 * fields, with the list defaulting to null and the longs to 0. readFrom fills the list through a
 * static one-element cache list, and writeTo leaves the list out when it is null.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrGetCashAccountInfoReq extends JceStruct {
    private static final long serialVersionUID = 0l;
    /**
     * This list is seeded in the static block with a single Integer 0 and handed to the list read
     * in readFrom in place of vctBusiness. Being static, its contents are shared by every
     * instance.
     */
    public static ArrayList<Integer> cache_vctBusiness = new ArrayList<>();

    public long uIndex;
    public long uNum;
    public ArrayList<Integer> vctBusiness;
    public long uBeginTimeStamp;
    public long uEndTimeStamp;

    static {
        int value = 0;
        cache_vctBusiness.add(Integer.valueOf(value));
    }

    public SvrGetCashAccountInfoReq() {
        this.uIndex = 0l;
        this.uNum = 0l;
        this.vctBusiness = null;
        this.uBeginTimeStamp = 0l;
        this.uEndTimeStamp = 0l;
    }

    public SvrGetCashAccountInfoReq(long uIndex) {
        this.uNum = 0l;
        this.vctBusiness = null;
        this.uBeginTimeStamp = 0l;
        this.uEndTimeStamp = 0l;
        this.uIndex = uIndex;
    }

    public SvrGetCashAccountInfoReq(long uIndex, long uNum) {
        this.vctBusiness = null;
        this.uBeginTimeStamp = 0l;
        this.uEndTimeStamp = 0l;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    public SvrGetCashAccountInfoReq(long uIndex, long uNum, ArrayList<Integer> vctBusiness) {
        this.uBeginTimeStamp = 0l;
        this.uEndTimeStamp = 0l;
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.vctBusiness = vctBusiness;
    }

    public SvrGetCashAccountInfoReq(long uIndex, long uNum, ArrayList<Integer> vctBusiness, long uBeginTimeStamp) {
        this.uEndTimeStamp = 0l;
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.vctBusiness = vctBusiness;
        this.uBeginTimeStamp = uBeginTimeStamp;
    }

    public SvrGetCashAccountInfoReq(long uIndex, long uNum, ArrayList<Integer> vctBusiness, long uBeginTimeStamp, long uEndTimeStamp) {
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.vctBusiness = vctBusiness;
        this.uBeginTimeStamp = uBeginTimeStamp;
        this.uEndTimeStamp = uEndTimeStamp;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uIndex = _is.f(this.uIndex, 0, false);
        this.uNum = _is.f(this.uNum, 1, false);
        // The result is cast unchecked to ArrayList<Integer>. The timestamps at 3 and 4 are read
        // after it, in the same order writeTo uses.
        this.vctBusiness = (ArrayList<Integer>) _is.h(cache_vctBusiness, 2, false);
        this.uBeginTimeStamp = _is.f(this.uBeginTimeStamp, 3, false);
        this.uEndTimeStamp = _is.f(this.uEndTimeStamp, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uIndex, 0);
        _os.j(this.uNum, 1);
        // Only the list is guarded. With vctBusiness null, the output has entries 0, 1, 3 and 4
        // and nothing numbered 2.
        if(null != this.vctBusiness) {
            _os.n(this.vctBusiness, 2);
        }
        _os.j(this.uBeginTimeStamp, 3);
        _os.j(this.uEndTimeStamp, 4);
    }
}

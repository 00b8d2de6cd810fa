/*
 * Withdraw-record response wrapping a list of WithdrawDetail at tag 0. writeTo omits the list when
 * it is null, and readFrom passes the reader a shared static list seeded with one default
 * WithdrawDetail.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrGetWithdrawRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WithdrawDetail> cache_vctList = new ArrayList<>();

    static {
        cache_vctList.add(new WithdrawDetail());
    }

    public ArrayList<WithdrawDetail> vctList = null;

    public SvrGetWithdrawRecordRsp() {

    }

    public SvrGetWithdrawRecordRsp(ArrayList<WithdrawDetail> vctList) {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(c_2 jce) {
        this.vctList = (ArrayList<WithdrawDetail>) jce.h(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        if (this.vctList != null) {
            jce.n(this.vctList, 0);
        }
    }
}

/*
 * Carries iBid under number 0 and the string list vecFirsts under number 1, with the numbers
 * matched between writeTo and readFrom.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterMGetReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iBid;
    public ArrayList<String> vecFirsts;

    /**
     * Built once in the static block holding a single empty string, then handed to the list read
     * for number 1; being public and static, one list is shared by every object of this class.
     */
    public static ArrayList<String> cache_vecFirsts;

    static {
        cache_vecFirsts = new ArrayList<>();
        cache_vecFirsts.add("");
    }

    public BinaryMapAdapterMGetReq() {
        this.iBid = 0;
        // Constructors without a list leave vecFirsts null, so writeTo emits only iBid until a
        // list is assigned.
        this.vecFirsts = null;
    }

    public BinaryMapAdapterMGetReq(int bid) {
        this.vecFirsts = null;
        this.iBid = bid;
    }

    public BinaryMapAdapterMGetReq(int bid, ArrayList<String> arrayList) {
        this.iBid = bid;
        this.vecFirsts = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iBid = jceInputStream.e(this.iBid, 0, false);
        this.vecFirsts = (ArrayList<String>) jceInputStream.h(cache_vecFirsts, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iBid, 0);
        ArrayList<String> arrayList = this.vecFirsts;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }
}

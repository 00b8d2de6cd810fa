/*
 * Response payload with a result code, an optional error message and an optional list of
 * cp_account records at positions 0, 1 and 2. readFrom fills the list with help from the static
 * cache_accountlst, and writeTo skips each null field except result.
 */
package pelbetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block with one default cp_account and passed to the position-2 list
     * read, so every instance shares it and it should stay unchanged.
     */
    public static ArrayList<cp_account> cache_accountlst;
    public ArrayList<cp_account> accountlst;
    public String errmsg;
    public int result;

    static {
        ArrayList<cp_account> accountList = new ArrayList<>();
        cache_accountlst = accountList;
        accountList.add(new cp_account());
    }

    /**
     * accountlst starts as null here and in the next two constructors, so position 2 is not
     * written unless a list is supplied.
     */
    public GetAccountRsp() {
        this.result = 0;
        this.errmsg = "";
        this.accountlst = null;
    }

    public GetAccountRsp(int result) {
        this.errmsg = "";
        this.accountlst = null;
        this.result = result;
    }

    public GetAccountRsp(int result, String errmsg) {
        this.accountlst = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public GetAccountRsp(int result, String errmsg, ArrayList<cp_account> accountlst) {
        this.result = result;
        this.errmsg = errmsg;
        this.accountlst = accountlst;
    }

    @Override
    public void readFrom(c_2 in) {
        this.result = in.e(this.result, 0, false);
        this.errmsg = in.y(1, false);
        this.accountlst = (ArrayList) in.h(cache_accountlst, 2, false);
    }

    @Override
    public void writeTo(d_2 out) {
        out.i(this.result, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            out.m(errmsg, 1);
        }
        ArrayList<cp_account> accountlst = this.accountlst;
        if (accountlst != null) {
            out.n(accountlst, 2);
        }
    }
}

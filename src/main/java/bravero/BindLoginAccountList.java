/*
 * List of BindLoginAccount entries for one long uid, plus a mark string, under numbers 0, 1 and 2.
 * The vector starts null and is written only once set, and the mark is written only when non-null.
 * Reading passes in the shared static cache_vecBindLoginAccount, which the static block seeds with
 * one default BindLoginAccount.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BindLoginAccountList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<BindLoginAccount> cache_vecBindLoginAccount = new ArrayList<>();

    public long lUid = 0L;

    public String strMark = "";

    public ArrayList<BindLoginAccount> vecBindLoginAccount = null;

    public BindLoginAccountList() {
    }

    public BindLoginAccountList(long lUid) {
        this.lUid = lUid;
    }

    public BindLoginAccountList(long lUid, String strMark) {
        this.lUid = lUid;
        this.strMark = strMark;
    }

    public BindLoginAccountList(long lUid, String strMark, ArrayList<BindLoginAccount> vecBindLoginAccount) {
        this.lUid = lUid;
        this.strMark = strMark;
        this.vecBindLoginAccount = vecBindLoginAccount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.strMark = jceInputStream.y(1, false);
        this.vecBindLoginAccount = (ArrayList)jceInputStream.h(cache_vecBindLoginAccount, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        String strMark = this.strMark;
        if (strMark != null)
            jceOutputStream.m(strMark, 1);
        ArrayList<BindLoginAccount> vecBindLoginAccount = this.vecBindLoginAccount;
        if (vecBindLoginAccount != null)
            jceOutputStream.n(vecBindLoginAccount, 2);
    }

    static {
        // Creating a BindLoginAccount here initializes the BindLoginAccount class, including its
        // own static block, the first time this class is initialized.
        cache_vecBindLoginAccount.add(new BindLoginAccount());
    }
}

/*
 * Wraps a list of subAccountInfo records and two long values as a JceStruct. writeTo emits the
 * list with 0 only when it is non-null, then the two longs with 1 and 2. readFrom reads them back
 * with the same numbers and passes the shared static list, which holds one empty subAccountInfo,
 * for the list field.
 */
package LANVELIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class subAccountList extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<subAccountInfo> account_list;
    public long timestamp;
    public long main_uid;

    /**
     * The list starts null, so a fresh instance writes only its two longs.
     */
    public subAccountList() {
        this.account_list = null;
        this.timestamp = 0L;
        this.main_uid = 0L;
    }

    public subAccountList(ArrayList<subAccountInfo> list) {
        this.timestamp = 0L;
        this.main_uid = 0L;
        this.account_list = list;
    }

    public subAccountList(ArrayList<subAccountInfo> list, long timestamp) {
        this.main_uid = 0L;
        this.account_list = list;
        this.timestamp = timestamp;
    }

    public subAccountList(ArrayList<subAccountInfo> list, long timestamp, long main_uid) {
        this.account_list = list;
        this.timestamp = timestamp;
        this.main_uid = main_uid;
    }

    @Override
    public void readFrom(c_2 _ins) {
        this.account_list = (ArrayList) _ins.h(cache_account_list, 0, false);
        this.timestamp = _ins.f(this.timestamp, 1, false);
        this.main_uid = _ins.f(this.main_uid, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        ArrayList<subAccountInfo> account_list = this.account_list;
        if (account_list != null) {
            _os.n(account_list, 0);
        }
        _os.j(this.timestamp, 1);
        _os.j(this.main_uid, 2);
    }

    /**
     * Built once at class initialisation, before any readFrom runs. Every readFrom call passes
     * this same instance, so changing its contents changes what all later reads pass.
     */
    public static ArrayList<subAccountInfo> cache_account_list;
    static {
        cache_account_list = new ArrayList<>();
        subAccountInfo info = new subAccountInfo();
        cache_account_list.add(info);
    }
}

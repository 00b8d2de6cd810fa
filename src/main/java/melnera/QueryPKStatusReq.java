/*
 * Carries a list of String, a list of MikeUserAccount and a long under tags 0, 1 and 2. readFrom
 * passes the two static cache lists alongside their tags and uAppId's current value alongside tag
 * 2. writeTo leaves out either list when it is null but always writes uAppId, so a default
 * instance produces only tag 2.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class QueryPKStatusReq extends JceStruct {
    public ArrayList<String> VctPKList;
    public ArrayList<MikeUserAccount> vctUser;
    public long uAppId;

    public QueryPKStatusReq() {
        this.VctPKList = null;
        this.vctUser = null;
        this.uAppId = 0L;
    }

    /**
     * Both lists are kept as the caller's own objects, so edits the caller makes before writeTo
     * runs are part of the output.
     */
    public QueryPKStatusReq(ArrayList<String> VctPKList, ArrayList<MikeUserAccount> vctUser, long uAppId) {
        this.VctPKList = VctPKList;
        this.vctUser = vctUser;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.VctPKList = (ArrayList) in.h(cache_VctPKList, 0, false);
        this.vctUser = (ArrayList) in.h(cache_vctUser, 1, false);
        this.uAppId = in.f(this.uAppId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<String> arrayList = this.VctPKList;
        if (arrayList != null) {
            out.n(arrayList, 0);
        }
        ArrayList<MikeUserAccount> userList = this.vctUser;
        if (userList != null) {
            out.n(userList, 1);
        }
        out.j(this.uAppId, 2);
    }

    public static ArrayList<String> cache_VctPKList;
    public static ArrayList<MikeUserAccount> cache_vctUser;

    static {
        // Each cache list gets a single element, one String and one default MikeUserAccount, and
        // both are created once per class load.
        cache_VctPKList = new ArrayList<>();
        cache_VctPKList.add("");
        cache_vctUser = new ArrayList<>();
        MikeUserAccount mikeUserAccount = new MikeUserAccount();
        cache_vctUser.add(mikeUserAccount);
    }
}

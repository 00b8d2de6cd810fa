/*
 * Carries a list of PK ids, a list of user accounts and an app id in one request. readFrom and
 * writeTo both use positions 0, 1 and 2, in that order. The two lists are written only when
 * non-null, while uAppId is always written.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class BatchQueryPKDetailReq extends JceStruct {
    public static ArrayList<String> cache_vctPKId = new ArrayList<>();
    public static ArrayList<MikeUserAccount> cache_vctUser = new ArrayList<>();
    public ArrayList<String> vctPKId = null;
    public ArrayList<MikeUserAccount> vctUser = null;
    public long uAppId = 0;

    static {
        cache_vctPKId.add("");
        cache_vctUser.add(new MikeUserAccount());
    }

    public BatchQueryPKDetailReq() {
    }

    public BatchQueryPKDetailReq(ArrayList<String> vctPKId, ArrayList<MikeUserAccount> vctUser, long uAppId) {
        this.vctPKId = vctPKId;
        this.vctUser = vctUser;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctPKId = (ArrayList) jceInputStream.h(cache_vctPKId, 0, false);
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 1, false);
        // Passes in the field's current value, which is 0 unless it was set earlier.
        this.uAppId = jceInputStream.f(this.uAppId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> vctPKId = this.vctPKId;
        if (vctPKId != null) {
            jceOutputStream.n(vctPKId, 0);
        }
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 1);
        }
        // Written even when zero, because a primitive long has no null to skip.
        jceOutputStream.j(this.uAppId, 2);
    }
}

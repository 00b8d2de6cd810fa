/*
 * Sends a list of user accounts at position 0. readFrom reads it into vctUser, and writeTo writes
 * it only when the list is non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class BatchQueryQualifyReq extends JceStruct {
    public static ArrayList<MikeUserAccount> cache_vctUser = new ArrayList<>();
    public ArrayList<MikeUserAccount> vctUser = null;

    static {
        cache_vctUser.add(new MikeUserAccount());
    }

    public BatchQueryQualifyReq() {
    }

    public BatchQueryQualifyReq(ArrayList<MikeUserAccount> vctUser) {
        this.vctUser = vctUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 0);
        }
    }
}

/*
 * Request holding a list of MikeUserAccount entries and two long type codes. readFrom and writeTo
 * use 0 for the list, 1 for uPlayType and 2 for uGameType, the same order in which the full
 * constructor takes them.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CheckMikeStatusReq extends JceStruct {
    /**
     * A static shared list with one default MikeUserAccount, passed to h for number 0.
     */
    public static ArrayList<MikeUserAccount> cache_vctUser;
    public long uGameType;
    public long uPlayType;
    public ArrayList<MikeUserAccount> vctUser;

    static {
        cache_vctUser = new ArrayList<>();
        cache_vctUser.add(new MikeUserAccount());
    }

    public CheckMikeStatusReq() {
        this.vctUser = null;
        this.uPlayType = 0L;
        this.uGameType = 0L;
    }

    /**
     * Stores the list by reference without copying it.
     */
    public CheckMikeStatusReq(ArrayList<MikeUserAccount> vctUser, long uPlayType, long uGameType) {
        this.vctUser = null;
        this.uPlayType = 0L;
        this.uGameType = 0L;
        this.vctUser = vctUser;
        this.uPlayType = uPlayType;
        this.uGameType = uGameType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 0, false);
        this.uPlayType = jceInputStream.f(this.uPlayType, 1, false);
        this.uGameType = jceInputStream.f(this.uGameType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is skipped but both longs are always written, so a default instance emits
        // only numbers 1 and 2.
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 0);
        }
        jceOutputStream.j(this.uPlayType, 1);
        jceOutputStream.j(this.uGameType, 2);
    }
}

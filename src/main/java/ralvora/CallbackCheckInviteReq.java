/*
 * Request holding a mike id, two long type codes and a list of MikeUserAccount entries. readFrom
 * and writeTo use numbers 0 to 3 in the order strMikeId, uPlayType, uGameType, vctUser. The full
 * constructor takes uPlayType before uGameType, matching numbers 1 and 2.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CallbackCheckInviteReq extends JceStruct {
    /**
     * A static one-element list shared by all instances and passed to h for number 3.
     */
    public static ArrayList<MikeUserAccount> cache_vctUser;
    public String strMikeId;
    public long uGameType;
    public long uPlayType;
    public ArrayList<MikeUserAccount> vctUser;

    static {
        cache_vctUser = new ArrayList<>();
        cache_vctUser.add(new MikeUserAccount());
    }

    public CallbackCheckInviteReq() {
        this.strMikeId = "";
        this.uPlayType = 0L;
        this.uGameType = 0L;
        this.vctUser = null;
    }

    /**
     * Keeps vctUser by reference without copying it.
     */
    public CallbackCheckInviteReq(String strMikeId, long uPlayType, long uGameType, ArrayList<MikeUserAccount> vctUser) {
        this.strMikeId = "";
        this.uPlayType = 0L;
        this.uGameType = 0L;
        this.vctUser = null;
        this.strMikeId = strMikeId;
        this.uPlayType = uPlayType;
        this.uGameType = uGameType;
        this.vctUser = vctUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.uPlayType = jceInputStream.f(this.uPlayType, 1, false);
        this.uGameType = jceInputStream.f(this.uGameType, 2, false);
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strMikeId or a null vctUser is skipped, while both longs are written every time,
        // as 0 if never set.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 0);
        }
        jceOutputStream.j(this.uPlayType, 1);
        jceOutputStream.j(this.uGameType, 2);
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 3);
        }
    }
}

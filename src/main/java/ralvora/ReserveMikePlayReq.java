/*
 * Holds a list of MikeUserAccount, four longs and a string, sent under tags 0 to 5 with the string
 * last at tag 5. writeTo skips the list and the string when null and always writes the four longs.
 * readFrom reads the same tags, passing the static list that the static block seeds with a single
 * default MikeUserAccount.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class ReserveMikePlayReq extends JceStruct {
    public static ArrayList<MikeUserAccount> cache_vctUser;
    public ArrayList<MikeUserAccount> vctUser;
    public long uPlayType;
    public long uGameType;
    public long llLockTs;
    public long uAction;
    public String strMikeId;

    /**
     * A default object writes tags 1 to 5. The list is null and left out, the four longs go out as
     * 0, and strMikeId goes out as an empty string.
     */
    public ReserveMikePlayReq() {
        this.vctUser = null;
        this.uPlayType = 0L;
        this.uGameType = 0L;
        this.llLockTs = 0L;
        this.uAction = 0L;
        this.strMikeId = "";
    }

    public ReserveMikePlayReq(ArrayList<MikeUserAccount> vctUser, long uPlayType, long uGameType, long llLockTs, long uAction, String strMikeId) {
        this.vctUser = vctUser;
        this.uPlayType = uPlayType;
        this.uGameType = uGameType;
        this.llLockTs = llLockTs;
        this.uAction = uAction;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 0, false);
        this.uPlayType = jceInputStream.f(this.uPlayType, 1, false);
        this.uGameType = jceInputStream.f(this.uGameType, 2, false);
        this.llLockTs = jceInputStream.f(this.llLockTs, 3, false);
        this.uAction = jceInputStream.f(this.uAction, 4, false);
        // The string is read last, at tag 5, which matches where writeTo places it after the four
        // longs.
        this.strMikeId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 0);
        }
        jceOutputStream.j(this.uPlayType, 1);
        jceOutputStream.j(this.uGameType, 2);
        jceOutputStream.j(this.llLockTs, 3);
        jceOutputStream.j(this.uAction, 4);
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 5);
        }
    }

    static {
        ArrayList<MikeUserAccount> arrayList = new ArrayList<>();
        cache_vctUser = arrayList;
        arrayList.add(new MikeUserAccount());
    }
}

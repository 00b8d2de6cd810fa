/*
 * Holds a list of UserPersonalInfo, a string and four longs, written under tags 0 to 5 and read
 * back from the same tags. writeTo skips the list and the string when they are null, but always
 * writes the four longs. The static block seeds cache_vctUserList with one default
 * UserPersonalInfo before any instance exists, and readFrom passes that list with tag 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryMikeUserListRsp extends JceStruct {
    public static ArrayList<UserPersonalInfo> cache_vctUserList;
    public ArrayList<UserPersonalInfo> vctUserList;
    public String strPassBack;
    public long uHasMore;
    public long uMaxMikeUser;
    public long uTotalSize;
    public long uMaxMikeInviteUser;

    /**
     * A default object writes tags 1 to 5 only. The list stays null and is left out, while the
     * string is empty rather than null, so it is still sent.
     */
    public QueryMikeUserListRsp() {
        this.vctUserList = null;
        this.strPassBack = "";
        this.uHasMore = 0L;
        this.uMaxMikeUser = 0L;
        this.uTotalSize = 0L;
        this.uMaxMikeInviteUser = 0L;
    }

    /**
     * The given list reference is stored as is, so later changes the caller makes to that list
     * show up in what writeTo sends.
     */
    public QueryMikeUserListRsp(ArrayList<UserPersonalInfo> vctUserList, String strPassBack, long uHasMore, long uMaxMikeUser, long uTotalSize, long uMaxMikeInviteUser) {
        this.vctUserList = vctUserList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uMaxMikeUser = uMaxMikeUser;
        this.uTotalSize = uTotalSize;
        this.uMaxMikeInviteUser = uMaxMikeInviteUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserList = (ArrayList) jceInputStream.h(cache_vctUserList, 0, false);
        this.strPassBack = jceInputStream.y(1, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 2, false);
        this.uMaxMikeUser = jceInputStream.f(this.uMaxMikeUser, 3, false);
        this.uTotalSize = jceInputStream.f(this.uTotalSize, 4, false);
        this.uMaxMikeInviteUser = jceInputStream.f(this.uMaxMikeInviteUser, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserPersonalInfo> vctUserList = this.vctUserList;
        if (vctUserList != null) {
            jceOutputStream.n(vctUserList, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 1);
        }
        jceOutputStream.j(this.uHasMore, 2);
        jceOutputStream.j(this.uMaxMikeUser, 3);
        jceOutputStream.j(this.uTotalSize, 4);
        jceOutputStream.j(this.uMaxMikeInviteUser, 5);
    }

    static {
        // The list gets one element of its element type. It is public and not final, and every
        // readFrom passes this same list.
        ArrayList<UserPersonalInfo> arrayList = new ArrayList<>();
        cache_vctUserList = arrayList;
        arrayList.add(new UserPersonalInfo());
    }
}

/*
 * Response exchanged as a JCE struct, holding a list of UserInfo entries at tag 0, a byte array at
 * tag 1 and a has-next flag at tag 2. The list and the array are written only when non-null.
 * readFrom reads them using the static cache_ values built in the static block.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHotUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UserInfo> cache_vctUserInfo;
    public static byte[] cache_stPassBack;
    public ArrayList<UserInfo> vctUserInfo = null;
    public byte[] stPassBack = null;
    /**
     * Defaults to true, so the one- and two-argument constructors produce true. readFrom passes
     * the current value into its read.
     */
    public boolean bHaveNext = true;

    public GetHotUserListRsp() {
    }

    public GetHotUserListRsp(ArrayList<UserInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    public GetHotUserListRsp(ArrayList<UserInfo> vctUserInfo, byte[] stPassBack) {
        this.vctUserInfo = vctUserInfo;
        this.stPassBack = stPassBack;
    }

    public GetHotUserListRsp(ArrayList<UserInfo> vctUserInfo, byte[] stPassBack, boolean bHaveNext) {
        this.vctUserInfo = vctUserInfo;
        this.stPassBack = stPassBack;
        this.bHaveNext = bHaveNext;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.bHaveNext = jceInputStream.j(this.bHaveNext, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctUserInfo != null) {
            jceOutputStream.n(this.vctUserInfo, 0);
        }

        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 1);
        }

        jceOutputStream.q(this.bHaveNext, 2);
    }

    static {
        // The cached list holds exactly one default UserInfo and is shared by all instances
        // through the list read in readFrom.
        cache_vctUserInfo = new ArrayList<>();
        cache_vctUserInfo.add(new UserInfo());
        cache_stPassBack = new byte[]{0};
    }
}

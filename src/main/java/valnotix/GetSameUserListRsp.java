/*
 * Response read and written as a JCE struct, with a UserInfo list at tag 0, a has-next flag at tag
 * 1 and a byte array at tag 2. The tag order differs from GetHotUserListRsp, where the array is
 * tag 1 and the flag is tag 2, so the two layouts cannot stand in for one another.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSameUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UserInfo> cache_vctUserInfo;
    public static byte[] cache_stPassBack;
    public ArrayList<UserInfo> vctUserInfo = null;
    /**
     * Starts true and is always written, so an instance built from only a list still sends true at
     * tag 1.
     */
    public boolean bHaveNext = true;
    public byte[] stPassBack = null;

    public GetSameUserListRsp() {
    }

    public GetSameUserListRsp(ArrayList<UserInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    public GetSameUserListRsp(ArrayList<UserInfo> vctUserInfo, boolean bHaveNext) {
        this.vctUserInfo = vctUserInfo;
        this.bHaveNext = bHaveNext;
    }

    public GetSameUserListRsp(ArrayList<UserInfo> vctUserInfo, boolean bHaveNext, byte[] stPassBack) {
        this.vctUserInfo = vctUserInfo;
        this.bHaveNext = bHaveNext;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 0, false);
        this.bHaveNext = jceInputStream.j(this.bHaveNext, 1, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctUserInfo != null) {
            jceOutputStream.n(this.vctUserInfo, 0);
        }

        jceOutputStream.q(this.bHaveNext, 1);
        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 2);
        }

    }

    static {
        // Filled once with one default UserInfo and shared statically. readFrom passes it, along
        // with cache_stPassBack, to the reads at tags 0 and 2.
        cache_vctUserInfo = new ArrayList<>();
        cache_vctUserInfo.add(new UserInfo());
        cache_stPassBack = new byte[]{0};
    }
}

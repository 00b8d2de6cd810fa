/*
 * Response with a UserInfo list at tag 0 and a byte array at tag 1, and no has-next flag, unlike
 * the other list responses here. Both fields are null by default and writeTo skips nulls, so a
 * default instance writes no tags at all.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSimilarUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UserInfo> cache_vctUserInfo;
    public static byte[] cache_stPassBack;
    public ArrayList<UserInfo> vctUserInfo = null;
    public byte[] stPassBack = null;

    public GetSimilarUserListRsp() {
    }

    public GetSimilarUserListRsp(ArrayList<UserInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    public GetSimilarUserListRsp(ArrayList<UserInfo> vctUserInfo, byte[] stPassBack) {
        this.vctUserInfo = vctUserInfo;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserInfo = (ArrayList) jceInputStream.h(cache_vctUserInfo, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctUserInfo != null) {
            jceOutputStream.n(this.vctUserInfo, 0);
        }

        if (this.stPassBack != null) {
            jceOutputStream.r(this.stPassBack, 1);
        }

    }

    static {
        // Holds one default UserInfo. Together with cache_stPassBack, it is built once at class
        // load and shared by every readFrom call.
        cache_vctUserInfo = new ArrayList<>();
        cache_vctUserInfo.add(new UserInfo());
        cache_stPassBack = new byte[]{0};
    }
}

/*
 * Carries one list of HcFriendAvatarInfo under number 0. The static cache_vctHcFriendAvatarInfo
 * receives one default HcFriendAvatarInfo when the class loads and is passed to every readFrom,
 * whose result is cast to ArrayList and stored. A null list makes writeTo write nothing.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFollowAndRecHcAvatarListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<HcFriendAvatarInfo> cache_vctHcFriendAvatarInfo = new ArrayList<>();
    public ArrayList<HcFriendAvatarInfo> vctHcFriendAvatarInfo;

    static {
        cache_vctHcFriendAvatarInfo.add(new HcFriendAvatarInfo());
    }

    public GetFollowAndRecHcAvatarListRsp() {
        this.vctHcFriendAvatarInfo = null;
    }

    /**
     * The list reference is stored without copying, so later changes by the caller show up in what
     * writeTo sends.
     */
    public GetFollowAndRecHcAvatarListRsp(ArrayList<HcFriendAvatarInfo> vctHcFriendAvatarInfo) {
        this.vctHcFriendAvatarInfo = vctHcFriendAvatarInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctHcFriendAvatarInfo = (ArrayList) jceInputStream.h(cache_vctHcFriendAvatarInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<HcFriendAvatarInfo> arrayList = this.vctHcFriendAvatarInfo;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}

/*
 * User identity record with seven fields at tags 0 to 6. The fields are a string uid, a long uid,
 * a uid type, a platform, an avatar string, a nickname and a right mask. AudienceInfo and
 * HeartBeatInfo nest it at their tag 2. readFrom and writeTo follow the same tag order. All three
 * strings default to "" and are written only when non-null.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct {
    public String strUid = "";
    public long lUid = 0;
    public long uUidType = 0;
    public long uPlatform = 0;
    public String strAvatarUrl = "";
    public String strNickName = "";
    public long lRightMask = 0;

    public UserInfo() {
    }

    /**
     * The constructor parameters follow field and tag order, so adding a field means updating this
     * constructor, readFrom and writeTo together.
     */
    public UserInfo(String strUid, long lUid, long uUidType, long uPlatform, String strAvatarUrl, String strNickName,
            long lRightMask) {
        this.strUid = strUid;
        this.lUid = lUid;
        this.uUidType = uUidType;
        this.uPlatform = uPlatform;
        this.strAvatarUrl = strAvatarUrl;
        this.strNickName = strNickName;
        this.lRightMask = lRightMask;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strUid = in.y(0, false);
        this.lUid = in.f(this.lUid, 1, false);
        this.uUidType = in.f(this.uUidType, 2, false);
        this.uPlatform = in.f(this.uPlatform, 3, false);
        this.strAvatarUrl = in.y(4, false);
        this.strNickName = in.y(5, false);
        this.lRightMask = in.f(this.lRightMask, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Each string is null-checked on its own, so a null avatar drops only tag 4 while tags 5
        // and 6 are still written.
        String strUid = this.strUid;
        if (strUid != null) {
            out.m(strUid, 0);
        }
        out.j(this.lUid, 1);
        out.j(this.uUidType, 2);
        out.j(this.uPlatform, 3);
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            out.m(strAvatarUrl, 4);
        }
        String strNickName = this.strNickName;
        if (strNickName != null) {
            out.m(strNickName, 5);
        }
        // lRightMask is always written, even when it is 0.
        out.j(this.lRightMask, 6);
    }
}

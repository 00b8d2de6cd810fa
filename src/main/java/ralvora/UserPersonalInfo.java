/*
 * Bundles four nested structs per user, namely account, profile, live info and extra info, as JCE
 * tags 0 to 3, and is the element type of SearchMikeUserRsp's result list. readFrom hands each tag
 * a static prototype of the matching type, and writeTo emits each nested struct only when it is
 * non-null, so any subset may travel.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserPersonalInfo extends JceStruct {
    public static UserExtraInfo cache_stExtraInfo;
    public static UserLiveInfo cache_stLiveInfo;
    public static UserProfileInfo cache_stProfile;
    /**
     * Initialized inline, while the other three prototypes are set in the static block at the end;
     * Java runs both in textual order during class initialization, so all four exist before any
     * readFrom call.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    public UserExtraInfo stExtraInfo;
    public UserLiveInfo stLiveInfo;
    public UserProfileInfo stProfile;
    public MikeUserAccount stUser;

    public UserPersonalInfo() {
        this.stUser = null;
        this.stProfile = null;
        this.stLiveInfo = null;
        this.stExtraInfo = null;
    }

    public UserPersonalInfo(MikeUserAccount stUser, UserProfileInfo stProfile, UserLiveInfo stLiveInfo, UserExtraInfo stExtraInfo) {
        this.stUser = stUser;
        this.stProfile = stProfile;
        this.stLiveInfo = stLiveInfo;
        this.stExtraInfo = stExtraInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.read(cache_stUser, 0, false);
        this.stProfile = (UserProfileInfo) jceInputStream.read(cache_stProfile, 1, false);
        this.stLiveInfo = (UserLiveInfo) jceInputStream.read(cache_stLiveInfo, 2, false);
        this.stExtraInfo = (UserExtraInfo) jceInputStream.read(cache_stExtraInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order, 0 to 3, matching readFrom.
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.write(stUser, 0);
        }
        UserProfileInfo stProfile = this.stProfile;
        if (stProfile != null) {
            jceOutputStream.write(stProfile, 1);
        }
        UserLiveInfo stLiveInfo = this.stLiveInfo;
        if (stLiveInfo != null) {
            jceOutputStream.write(stLiveInfo, 2);
        }
        UserExtraInfo stExtraInfo = this.stExtraInfo;
        if (stExtraInfo != null) {
            jceOutputStream.write(stExtraInfo, 3);
        }
    }

    static {
        cache_stProfile = new UserProfileInfo();
        cache_stLiveInfo = new UserLiveInfo();
        cache_stExtraInfo = new UserExtraInfo();
    }
}

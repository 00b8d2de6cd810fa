/*
 * Describes one invited user as four tagged values: a remind status (tag 0), a nested
 * InviteUserTaskInfo (tag 1), a nested UserInfo (tag 2) and a country id (tag 3). The nested
 * structs are read through two static default instances and written only when non-null, while both
 * longs are always written.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class InviteUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCountryId;
    public long uRemindStatus;
    public InviteUserTaskInfo stInviteUserTaskInfo;
    public UserInfo stUserInfo;

    public InviteUserInfo() {
        uRemindStatus = 0L;
        stInviteUserTaskInfo = null;
        stUserInfo = null;
        uCountryId = 0L;
    }

    /**
     * Constructors take values in tag order and leave the rest at 0 or null; for example, new
     * InviteUserInfo(2) has status 2, no nested structs and country 0.
     */
    public InviteUserInfo(long uRemindStatus) {
        stInviteUserTaskInfo = null;
        stUserInfo = null;
        uCountryId = 0L;
        this.uRemindStatus = uRemindStatus;
    }

    public InviteUserInfo(long uRemindStatus, InviteUserTaskInfo stInviteUserTaskInfo) {
        stUserInfo = null;
        uCountryId = 0L;
        this.uRemindStatus = uRemindStatus;
        this.stInviteUserTaskInfo = stInviteUserTaskInfo;
    }

    public InviteUserInfo(long uRemindStatus, InviteUserTaskInfo stInviteUserTaskInfo, UserInfo stUserInfo) {
        uCountryId = 0L;
        this.uRemindStatus = uRemindStatus;
        this.stInviteUserTaskInfo = stInviteUserTaskInfo;
        this.stUserInfo = stUserInfo;
    }

    public InviteUserInfo(long uRemindStatus, InviteUserTaskInfo stInviteUserTaskInfo, UserInfo stUserInfo, long uCountryId) {
        this.uRemindStatus = uRemindStatus;
        this.stInviteUserTaskInfo = stInviteUserTaskInfo;
        this.stUserInfo = stUserInfo;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uRemindStatus = inputStream.f(this.uRemindStatus, 0, false);
        // The two nested reads receive the static cache objects rather than the current fields,
        // and their results are cast to the nested types.
        this.stInviteUserTaskInfo = (InviteUserTaskInfo)inputStream.g(cache_stInviteUserTaskInfo, 1, false);
        this.stUserInfo = (UserInfo)inputStream.g(cache_stUserInfo, 2, false);
        this.uCountryId = inputStream.f(this.uCountryId, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uRemindStatus, 0);
        if (this.stInviteUserTaskInfo != null)
            outputStream.k(this.stInviteUserTaskInfo, 1);
        if (this.stUserInfo != null)
            outputStream.k(this.stUserInfo, 2);
        outputStream.j(this.uCountryId, 3);
    }

    /**
     * Created once in the static block and shared by every instance; both are public and mutable,
     * so altering them affects all later reads.
     */
    public static InviteUserTaskInfo cache_stInviteUserTaskInfo;
    public static UserInfo cache_stUserInfo;

    static {
        cache_stInviteUserTaskInfo = new InviteUserTaskInfo();
        cache_stUserInfo = new UserInfo();
    }
}

/*
 * Response holding a list of InviteUserInfo entries under tag 0 and two counters, uInviteNum under
 * tag 1 and uInviteCoinNum under tag 2. Constructor parameters follow that tag order with the list
 * first, even though the coin count is declared first. readFrom passes the static one-element
 * cache list to the list read, and writeTo leaves tag 0 out when the list is null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetInviteUserTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uInviteCoinNum;
    public long uInviteNum;
    public ArrayList<InviteUserInfo> vecInviteUserInfo;

    public GetInviteUserTaskInfoRsp() {
        this.uInviteCoinNum = 0L;
        this.uInviteNum = 0L;
        this.vecInviteUserInfo = null;
    }

    public GetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo) {
        this.uInviteCoinNum = 0L;
        this.uInviteNum = 0L;
        this.vecInviteUserInfo = vecInviteUserInfo;
    }

    public GetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo, long uInviteNum) {
        this.uInviteCoinNum = 0L;
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uInviteNum = uInviteNum;
    }

    public GetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo, long uInviteNum, long uInviteCoinNum) {
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uInviteNum = uInviteNum;
        this.uInviteCoinNum = uInviteCoinNum;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecInviteUserInfo = (ArrayList<InviteUserInfo>)inputStream.h(cache_vecInviteUserInfo, 0, false);
        this.uInviteNum = inputStream.f(this.uInviteNum, 1, false);
        this.uInviteCoinNum = inputStream.f(this.uInviteCoinNum, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vecInviteUserInfo != null)
            outputStream.n(this.vecInviteUserInfo, 0);
        outputStream.j(this.uInviteNum, 1);
        outputStream.j(this.uInviteCoinNum, 2);
    }

    /**
     * Filled in the static block with one default InviteUserInfo and shared by all instances; it
     * is public and mutable, so changing it affects every later readFrom.
     */
    public static ArrayList<InviteUserInfo> cache_vecInviteUserInfo;

    static {
        cache_vecInviteUserInfo = new ArrayList<>();
        InviteUserInfo inviteUserInfo = new InviteUserInfo();
        cache_vecInviteUserInfo.add(inviteUserInfo);
    }
}

/*
 * Carries an invite-record result as six tagged fields: two counters, a list of UserInfo entries,
 * a boolean flag with an index, and a publish count. readFrom fills tags 0 to 5 in order and
 * writeTo emits the same tags, so the two methods must keep one number per field. The static
 * one-element list is shared by all instances and is only handed to the list read; this class
 * never stores it in a field.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/*
 * 邀请记录
 */
public class GetInviteRecordRsp extends JceStruct {
    public long uInviteNum;
    public long uInviteReward;
    public ArrayList<UserInfo> vctInviteList;
    public boolean bHasNext;
    public long uNextIndex;
    public long uPublishNum;

    /**
     * bHasNext starts true in every constructor that does not take it, while the other fields
     * start at 0 or null, so a default instance writes true under tag 3.
     */
    public GetInviteRecordRsp() {
        uInviteNum = 0L;
        uInviteReward = 0L;
        vctInviteList = null;
        bHasNext = true;
        uNextIndex = 0L;
        uPublishNum = 0L;
    }

    /**
     * Each longer constructor sets its arguments in tag order and keeps the no-argument defaults
     * for the rest; for example, new GetInviteRecordRsp(5) gives uInviteNum 5, uInviteReward 0, a
     * null list and bHasNext true.
     */
    public GetInviteRecordRsp(long uInviteNum) {
        uInviteReward = 0L;
        vctInviteList = null;
        bHasNext = true;
        uNextIndex = 0L;
        uPublishNum = 0L;
        this.uInviteNum = uInviteNum;
    }

    public GetInviteRecordRsp(long uInviteNum, long uInviteReward) {
        vctInviteList = null;
        bHasNext = true;
        uNextIndex = 0L;
        uPublishNum = 0L;
        this.uInviteNum = uInviteNum;
        this.uInviteReward = uInviteReward;
    }

    public GetInviteRecordRsp(long uInviteNum, long uInviteReward, ArrayList<UserInfo> vctInviteList) {
        bHasNext = true;
        uNextIndex = 0L;
        uPublishNum = 0L;
        this.uInviteNum = uInviteNum;
        this.uInviteReward = uInviteReward;
        this.vctInviteList = vctInviteList;
    }

    public GetInviteRecordRsp(long uInviteNum, long uInviteReward, ArrayList<UserInfo> vctInviteList, boolean bHasNext) {
        uNextIndex = 0L;
        uPublishNum = 0L;
        this.uInviteNum = uInviteNum;
        this.uInviteReward = uInviteReward;
        this.vctInviteList = vctInviteList;
        this.bHasNext = bHasNext;
    }

    public GetInviteRecordRsp(long uInviteNum, long uInviteReward, ArrayList<UserInfo> vctInviteList, boolean bHasNext, long uNextIndex) {
        uPublishNum = 0L;
        this.uInviteNum = uInviteNum;
        this.uInviteReward = uInviteReward;
        this.vctInviteList = vctInviteList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
    }

    public GetInviteRecordRsp(long uInviteNum, long uInviteReward, ArrayList<UserInfo> vctInviteList, boolean bHasNext, long uNextIndex, long uPublishNum) {
        this.uInviteNum = uInviteNum;
        this.uInviteReward = uInviteReward;
        this.vctInviteList = vctInviteList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
        this.uPublishNum = uPublishNum;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each scalar read receives the field's current value, its tag and false, and the results
        // overwrite the fields in tag order.
        this.uInviteNum = inputStream.f(this.uInviteNum, 0, false);
        this.uInviteReward = inputStream.f(this.uInviteReward, 1, false);
        // The tag-2 read receives the shared cache list, not vctInviteList, and the field is
        // assigned the call's result cast to ArrayList<UserInfo>.
        this.vctInviteList = (ArrayList<UserInfo>) inputStream.h(cache_vctInviteList, 2, false);
        this.bHasNext = inputStream.j(this.bHasNext, 3, false);
        this.uNextIndex = inputStream.f(this.uNextIndex, 4, false);
        this.uPublishNum = inputStream.f(this.uPublishNum, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uInviteNum, 0);
        outputStream.j(this.uInviteReward, 1);
        // A null list is skipped, so tag 2 is left out, while the numeric and boolean tags are
        // always written.
        if (this.vctInviteList != null)
            outputStream.n(this.vctInviteList, 2);
        outputStream.q(this.bHasNext, 3);
        outputStream.j(this.uNextIndex, 4);
        outputStream.j(this.uPublishNum, 5);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Built once at class load with a single default UserInfo; it is public, static and mutable,
     * so any change to it reaches every later readFrom.
     */
    public static ArrayList<UserInfo> cache_vctInviteList = new ArrayList<>();

    static {
        cache_vctInviteList.add(new UserInfo());
    }
}

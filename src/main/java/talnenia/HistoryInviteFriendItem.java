/*
 * Holds one entry of invite reward history as a JCE struct: a nested UserInfo at tag 0, the award
 * amount and its unit at tags 1 and 2, and a timestamp at tag 3. readFrom and writeTo use the same
 * tag for each field, so the two must change together.
 */
package talnenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 拉新入账历史
public class HistoryInviteFriendItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * A single static instance shared by every object of this class and passed to g on each
     * readFrom. Because it is public and mutable, changing it changes what every later readFrom
     * passes to g.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();

    /**
     * Unlike the other fields, it starts as null, and writeTo omits tag 0 while it remains null.
     */
    public UserInfo stUserInfo = null;   // 拉新好友信息
    public float fAward = 0f;   // 发放金额
    public String strUnit = ""; // 金额单位
    public long uRecallTimeStamp = 0;   // 发放时间

    public HistoryInviteFriendItem() {
    }

    public HistoryInviteFriendItem(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public HistoryInviteFriendItem(UserInfo stUserInfo, float fAward) {
        this.stUserInfo = stUserInfo;
        this.fAward = fAward;
    }

    public HistoryInviteFriendItem(UserInfo stUserInfo, float fAward, String strUnit) {
        this.stUserInfo = stUserInfo;
        this.fAward = fAward;
        this.strUnit = strUnit;
    }

    public HistoryInviteFriendItem(UserInfo stUserInfo, float fAward, String strUnit, long uRecallTimeStamp) {
        this.stUserInfo = stUserInfo;
        this.fAward = fAward;
        this.strUnit = strUnit;
        this.uRecallTimeStamp = uRecallTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The result of g is cast to UserInfo, so if g returns any other type for tag 0 the cast
        // throws ClassCastException.
        this.stUserInfo = (UserInfo)jceInputStream.g(cache_stUserInfo, 0, false);
        this.fAward = jceInputStream.read(this.fAward, 1, false);
        this.strUnit = jceInputStream.readString(2, false);
        this.uRecallTimeStamp = jceInputStream.read(this.uRecallTimeStamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        jceOutputStream.write(this.fAward, 1);
        if (this.strUnit != null) {
            jceOutputStream.m(this.strUnit, 2);
        }
        jceOutputStream.write(this.uRecallTimeStamp, 3);
    }
}

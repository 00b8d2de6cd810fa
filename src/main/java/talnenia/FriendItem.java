/*
 * Pairs a UserInfo with a float amount and a unit string under field numbers 0, 1 and 2; writeTo
 * and readFrom must keep the same number for each field. The float is written on every call, while
 * the object and the string are skipped when null.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendItem extends JceStruct {
    /**
     * Static UserInfo shared by all instances and passed to the read call for field 0.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    private static final long serialVersionUID = 0;
    public float fAward = 0.0f;
    public String strUnit = "";
    public UserInfo stUserInfo = null;

    public FriendItem() {
    }

    public FriendItem(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public FriendItem(UserInfo stUserInfo, float fAward) {
        this.stUserInfo = stUserInfo;
        this.fAward = fAward;
    }

    public FriendItem(UserInfo stUserInfo, float fAward, String strUnit) {
        this.stUserInfo = stUserInfo;
        this.fAward = fAward;
        this.strUnit = strUnit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stUserInfo != null) {
            jceOutputStream.k(this.stUserInfo, 0);
        }
        jceOutputStream.h(this.fAward, 1);
        if (this.strUnit != null) {
            jceOutputStream.m(this.strUnit, 2);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.fAward = jceInputStream.d(this.fAward, 1, false);
        this.strUnit = jceInputStream.y(2, false);
    }
}

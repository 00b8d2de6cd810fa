/*
 * Records one entry as a JCE struct: a nested UserInfo under tag 0 and an int time under tag 1.
 * readFrom decodes tag 0 using the static cache_stUserInfo as its type template, and writeTo skips
 * tag 0 when stUserInfo is null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiveLikeItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public UserInfo stUserInfo;
    public int iTime;
    public static UserInfo cache_stUserInfo;

    public UgcGiveLikeItem() {
        stUserInfo = null;
        iTime = 0;
    }

    public UgcGiveLikeItem(UserInfo stUserInfo) {
        iTime = 0;
        this.stUserInfo = stUserInfo;
    }

    public UgcGiveLikeItem(UserInfo stUserInfo, int iTime) {
        this.stUserInfo = stUserInfo;
        this.iTime = iTime;
    }

    @Override
    public void readFrom(JceInputStream input) {
        stUserInfo = (UserInfo)input.read(cache_stUserInfo, 0, false);
        iTime = input.read(iTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (stUserInfo != null) {
            output.write(stUserInfo, 0);
        }
        output.write(iTime, 1);
    }

    static {
        // Created during class initialization, before any readFrom call, so the template used for
        // tag 0 is never null.
        cache_stUserInfo = new UserInfo();
    }
}

/*
 * Request sent for a link check: an app id, the account being checked and its login IP, at JCE
 * tags 0, 1 and 2. writeTo always emits tag 0 and skips a null user or IP struct. readFrom reads
 * every tag as optional, so a message without tags 1 or 2 still parses.
 */
package melvolio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AntiLinkReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * These static prototypes tell the stream's read which struct type to decode for tags 1 and 2.
     * Every instance shares them, so changing them affects every read.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static LoginIpInfo cache_stLoginIpInfo = new LoginIpInfo();

    // input paras
    public int iAppid = 0;
    // 防链检测的帐号信息
    public UserInfo stUserInfo = null;
    // 登录ip信息
    public LoginIpInfo stLoginIpInfo = null;

    public AntiLinkReq() {
    }

    public AntiLinkReq(int iAppid) {
        this.iAppid = iAppid;
    }

    public AntiLinkReq(int iAppid, UserInfo stUserInfo) {
        this.iAppid = iAppid;
        this.stUserInfo = stUserInfo;
    }

    public AntiLinkReq(int iAppid, UserInfo stUserInfo, LoginIpInfo stLoginIpInfo) {
        this.iAppid = iAppid;
        this.stUserInfo = stUserInfo;
        this.stLoginIpInfo = stLoginIpInfo;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iAppid = _is.read(this.iAppid, 0, false);
        this.stUserInfo = (UserInfo) _is.read((JceStruct) cache_stUserInfo, 1, false);
        this.stLoginIpInfo = (LoginIpInfo) _is.read((JceStruct) cache_stLoginIpInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iAppid, 0);
        if (this.stUserInfo != null) {
            _os.write((JceStruct) this.stUserInfo, 1);
        }
        if (this.stLoginIpInfo != null) {
            _os.write((JceStruct) this.stLoginIpInfo, 2);
        }
    }
}

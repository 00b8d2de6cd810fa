/*
 * Holds an anchor's signup registration and serialises it through a tagged stream at tags 0 to 11.
 * The registration covers the WMID, the guild, the name, the ID number and photo, contact details,
 * signup type, review status, extra contract text, signup scene, a short id and a region. writeTo
 * always emits the five numeric fields and emits each of the seven strings only when it is not
 * null. readFrom reads the same twelve tags in the same order.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 主播报名信息
public final class JooxAnchorSignupInfo extends JceStruct {

    public long lWmid = 0L;  // WMID
    public int iGuildId = 0; // 公会ID
    public String strUserName = ""; // 姓名
    public String strIDNo = ""; // 身份证号
    public String strIDPicUrl = ""; // 身份证照片
    public String strContactInfo = ""; // 联系方式
    public int iSignupToType = 0; // 报名类型
    public int iSignupStatus = 0; // 报名登记审核状态
    public String strExtraContractInfo = ""; // 其他合同内容
    public int iSignupScene = 0; // 具体签约场景
    public String strShareId = ""; // 短id
    public String strSignupRegion = ""; // 报名地区

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lWmid, 0);
        _os.i(this.iGuildId, 1);
        if (null != this.strUserName) {
            _os.m(this.strUserName, 2);
        }
        if (null != this.strIDNo) {
            _os.m(this.strIDNo, 3);
        }
        if (null != this.strIDPicUrl) {
            _os.m(this.strIDPicUrl, 4);
        }
        if (null != this.strContactInfo) {
            _os.m(this.strContactInfo, 5);
        }
        _os.i(this.iSignupToType, 6);
        _os.i(this.iSignupStatus, 7);
        if (null != this.strExtraContractInfo) {
            _os.m(this.strExtraContractInfo, 8);
        }
        _os.i(this.iSignupScene, 9);
        if (null != this.strShareId) {
            _os.m(this.strShareId, 10);
        }
        if (null != this.strSignupRegion) {
            _os.m(this.strSignupRegion, 11);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lWmid = _is.f(this.lWmid, 0, false);
        this.iGuildId = _is.e(this.iGuildId, 1, false);
        // String reads pass only the tag and the false flag, unlike the numeric reads, which also
        // pass the field's current value.
        this.strUserName = _is.y(2, false);
        this.strIDNo = _is.y(3, false);
        this.strIDPicUrl = _is.y(4, false);
        this.strContactInfo = _is.y(5, false);
        this.iSignupToType = _is.e(this.iSignupToType, 6, false);
        this.iSignupStatus = _is.e(this.iSignupStatus, 7, false);
        this.strExtraContractInfo = _is.y(8, false);
        this.iSignupScene = _is.e(this.iSignupScene, 9, false);
        this.strShareId = _is.y(10, false);
        this.strSignupRegion = _is.y(11, false);
    }

    public JooxAnchorSignupInfo() {
    }

    /**
     * Copies all twelve arguments straight into the fields without validation. Null strings are
     * accepted here and simply drop out of writeTo.
     */
    public JooxAnchorSignupInfo(long lWmid, int iGuildId, String strUserName, String strIDNo, String strIDPicUrl, String strContactInfo, int iSignupToType, int iSignupStatus, String strExtraContractInfo, int iSignupScene, String strShareId, String strSignupRegion) {
        this.lWmid = lWmid;
        this.iGuildId = iGuildId;
        this.strUserName = strUserName;
        this.strIDNo = strIDNo;
        this.strIDPicUrl = strIDPicUrl;
        this.strContactInfo = strContactInfo;
        this.iSignupToType = iSignupToType;
        this.iSignupStatus = iSignupStatus;
        this.strExtraContractInfo = strExtraContractInfo;
        this.iSignupScene = iSignupScene;
        this.strShareId = strShareId;
        this.strSignupRegion = strSignupRegion;
    }

}

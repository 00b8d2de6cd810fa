/*
 * Carries the basic profile of an anchor and serialises it through a tagged stream at tags 0 to
 * 16. The profile holds the WMID, the guild id, name and type, the real name, a nickname,
 * live_key, identity details, contract text, signup status, an avatar link, a list index, the
 * signup scene, a region, extra contract text and strJooxId. JooxAnchorAuditInfo and
 * JooxAnchorRevenueInfo embed it as a nested record, and each keeps a static instance of it for
 * reading. writeTo always emits the six numeric fields and emits each of the eleven strings only
 * when non-null. readFrom reads tags 0 to 16 back in the same order.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 主播的基础信息
public final class JooxAnchorUserInfo extends JceStruct {

    public long lWmid = 0L;              // WMID
    public int iGuildId = 0;             // 公会ID
    public String strGuildName = "";     // 公会名字
    public long uGuildType = 0L;         // 公会类型
    public String strUserName = "";      // 姓名
    public String strNickName = "";      // 昵称
    /**
     * This field is serialised at tag 6 like the other strings: writeTo skips it when null and
     * readFrom reads it back.
     */
    public String live_key = "";
    public String strIdNo = "";          // 身份证号
    public String strIdPicUrl = "";      // 身份证照片
    public String strContractInfo = "";  // 其他合同内容
    public int iSignupStatus = 0;        // 签约登记审核状态
    public String strProfileUrl = "";    // 头像URL
    /**
     * iIndex travels at tag 12 as an int, while JooxAnchorAuditInfo keeps its own list index as a
     * long in uIndex.
     */
    public int iIndex = 0;               // 列表Index
    public int iSignupScene = 0;         // 具体签约场景
    public String strSignupRegion = "";  // 报名地区
    /**
     * This field is separate from strContractInfo, which uses tag 9. It travels at tag 15, so the
     * two can be set independently.
     */
    public String strExtraContractInfo = "";  // 其他合同内容
    public String strJooxId = "";// jooxId

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lWmid, 0);
        _os.i(this.iGuildId, 1);
        if (null != this.strGuildName) {
            _os.m(this.strGuildName, 2);
        }
        _os.j(this.uGuildType, 3);
        if (null != this.strUserName) {
            _os.m(this.strUserName, 4);
        }
        if (null != this.strNickName) {
            _os.m(this.strNickName, 5);
        }
        if (null != this.live_key) {
            _os.m(this.live_key, 6);
        }
        if (null != this.strIdNo) {
            _os.m(this.strIdNo, 7);
        }
        if (null != this.strIdPicUrl) {
            _os.m(this.strIdPicUrl, 8);
        }
        if (null != this.strContractInfo) {
            _os.m(this.strContractInfo, 9);
        }
        _os.i(this.iSignupStatus, 10);
        if (null != this.strProfileUrl) {
            _os.m(this.strProfileUrl, 11);
        }
        _os.i(this.iIndex, 12);
        _os.i(this.iSignupScene, 13);
        if (null != this.strSignupRegion) {
            _os.m(this.strSignupRegion, 14);
        }
        if (null != this.strExtraContractInfo) {
            _os.m(this.strExtraContractInfo, 15);
        }
        if (null != this.strJooxId) {
            _os.m(this.strJooxId, 16);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lWmid = _is.f(this.lWmid, 0, false);
        this.iGuildId = _is.e(this.iGuildId, 1, false);
        this.strGuildName = _is.y(2, false);
        this.uGuildType = _is.f(this.uGuildType, 3, false);
        this.strUserName = _is.y(4, false);
        this.strNickName = _is.y(5, false);
        this.live_key = _is.y(6, false);
        this.strIdNo = _is.y(7, false);
        this.strIdPicUrl = _is.y(8, false);
        this.strContractInfo = _is.y(9, false);
        this.iSignupStatus = _is.e(this.iSignupStatus, 10, false);
        this.strProfileUrl = _is.y(11, false);
        this.iIndex = _is.e(this.iIndex, 12, false);
        this.iSignupScene = _is.e(this.iSignupScene, 13, false);
        this.strSignupRegion = _is.y(14, false);
        this.strExtraContractInfo = _is.y(15, false);
        this.strJooxId = _is.y(16, false);
    }

    public JooxAnchorUserInfo() {
    }

    /**
     * Takes all seventeen fields in tag order and assigns them directly. Callers can pass null for
     * any string, and writeTo then leaves that string out.
     */
    public JooxAnchorUserInfo(long lWmid, int iGuildId, String strGuildName, long uGuildType, String strUserName, String strNickName, String live_key, String strIdNo, String strIdPicUrl, String strContractInfo, int iSignupStatus, String strProfileUrl, int iIndex, int iSignupScene, String strSignupRegion, String strExtraContractInfo, String strJooxId) {
        this.lWmid = lWmid;
        this.iGuildId = iGuildId;
        this.strGuildName = strGuildName;
        this.uGuildType = uGuildType;
        this.strUserName = strUserName;
        this.strNickName = strNickName;
        this.live_key = live_key;
        this.strIdNo = strIdNo;
        this.strIdPicUrl = strIdPicUrl;
        this.strContractInfo = strContractInfo;
        this.iSignupStatus = iSignupStatus;
        this.strProfileUrl = strProfileUrl;
        this.iIndex = iIndex;
        this.iSignupScene = iSignupScene;
        this.strSignupRegion = strSignupRegion;
        this.strExtraContractInfo = strExtraContractInfo;
        this.strJooxId = strJooxId;
    }

}

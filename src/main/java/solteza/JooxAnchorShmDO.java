/*
 * Describes a stored anchor contract record and converts it to and from a tagged stream at tags 0
 * to 11. The record holds two ids, a guild, identity details, contract text, sign status and type,
 * a region, and the contract start and end. writeTo emits the five numeric fields unconditionally
 * and each of the seven strings only when it is non-null. readFrom reads all twelve tags back in
 * the same order. Each field uses the same tag number in both methods, so renumbering one side
 * without the other would misplace fields.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxAnchorShmDO extends JceStruct {

    public long lID = 0L;    // 主键
    public long lUid = 0L;    // uid
    public int iGuildId = 0;    // 公会ID
    public String strName = "";// 姓名
    public String strIdNo = "";// 身份证号
    public String strIdNoPic = "";// 身份证照片路径
    public String strContractInfo = "";// 其他合同信息
    public int iSignStatus = 0;   // 签约状态
    public int iSignType = 0;   // 签约类型
    public String strSignRegion = "";// 签约地区
    /**
     * Start and end are kept as plain strings, and no parsing or check that the start precedes the
     * end happens in this class.
     */
    public String strContractBegin = "";// 签约开始时间
    public String strContractEnd = "";// 签约结束时间

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lID, 0);
        _os.j(this.lUid, 1);
        _os.i(this.iGuildId, 2);
        if (null != this.strName) {
            _os.m(this.strName, 3);
        }
        if (null != this.strIdNo) {
            _os.m(this.strIdNo, 4);
        }
        if (null != this.strIdNoPic) {
            _os.m(this.strIdNoPic, 5);
        }
        if (null != this.strContractInfo) {
            _os.m(this.strContractInfo, 6);
        }
        _os.i(this.iSignStatus, 7);
        _os.i(this.iSignType, 8);
        if (null != this.strSignRegion) {
            _os.m(this.strSignRegion, 9);
        }
        if (null != this.strContractBegin) {
            _os.m(this.strContractBegin, 10);
        }
        if (null != this.strContractEnd) {
            _os.m(this.strContractEnd, 11);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.lID = _is.f(this.lID, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);
        this.iGuildId = _is.e(this.iGuildId, 2, false);
        this.strName = _is.y(3, false);
        this.strIdNo = _is.y(4, false);
        this.strIdNoPic = _is.y(5, false);
        this.strContractInfo = _is.y(6, false);
        this.iSignStatus = _is.e(this.iSignStatus, 7, false);
        this.iSignType = _is.e(this.iSignType, 8, false);
        this.strSignRegion = _is.y(9, false);
        this.strContractBegin = _is.y(10, false);
        this.strContractEnd = _is.y(11, false);
    }

    public JooxAnchorShmDO() {
    }

    /**
     * Assigns every argument directly with no null checks. Any null string passed here is later
     * skipped by writeTo, so its tag is absent from the output.
     */
    public JooxAnchorShmDO(long lID, long lUid, int iGuildId, String strName, String strIdNo, String strIdNoPic, String strContractInfo, int iSignStatus, int iSignType, String strSignRegion, String strContractBegin, String strContractEnd) {
        this.lID = lID;
        this.lUid = lUid;
        this.iGuildId = iGuildId;
        this.strName = strName;
        this.strIdNo = strIdNo;
        this.strIdNoPic = strIdNoPic;
        this.strContractInfo = strContractInfo;
        this.iSignStatus = iSignStatus;
        this.iSignType = iSignType;
        this.strSignRegion = strSignRegion;
        this.strContractBegin = strContractBegin;
        this.strContractEnd = strContractEnd;
    }

}

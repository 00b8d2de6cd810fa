/*
 * Holds one release record as 28 public fields and converts it to and from a JCE stream. Each
 * field has a fixed tag from 0 to 27 that follows its declaration order, and readFrom and writeTo
 * walk those tags in the same ascending order, so a record written by one reads back into the same
 * fields through the other. The constructors form a chain of growing argument lists; each sets the
 * first N fields in declaration order and leaves the rest at their initializers. writeTo skips a
 * String field only when it is null, so the empty-string initializers are still sent.
 */
package dortanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 升级信息
 */
public class ReleaseItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Read and written at tag 0; readFrom passes true as its flag for this tag and for tags 1 and
     * 2 only.
     */
    public int ID = 0;       //升级的ID号
    public int iPlatform = 0;                //平台
    /**
     * Tag 2; the only String field that writeTo passes to the stream without a null check.
     */
    public String strReleaseCode = "";    //升级的code
    /**
     * Tag 3; this and every later String field start as an empty string, so writeTo emits them
     * unless something stores null in them.
     */
    public String strDesc = "";    //升级描述
    /**
     * Tag 4; the single long field, taken as a long by the six-argument constructor and every
     * longer one.
     */
    public long lTipsTime = 0;    //提醒时间
    public String strMinOs = "";    //最低OS版本
    public int iReleaseType = 0;    //升级方式
    public int iTargetID = 0;    //目标ID
    public int iUType = 0;    //升级用户类型
    public int iTargetUType = 0;    //目标升级用户类型
    public String strUinRange = "";    //升级的uin范围
    public String strPushDesc = "";    //推送描述
    public String strDownLoadUrl = "";    //下载链接
    public String strTargetRelease = "";    //指定升级的release号
    /**
     * Tag 14; an int, so writeTo emits it on every call, including when it is still 0.
     */
    public int iStatus = 0;    //状态
    public String strTipsUpList = "";    //提示（可选）升级的release号
    public String strForceUpList = "";    //强制升级的release号
    public String strNoUpList = "";    //不升级的release号
    public String strUgDesc = "";    //升级提示语
    public String strTipsButText = "";    //升级按钮文案
    public String strCanButText = "";    //取消按钮文案
    public int i3gTipsFreq = 0;    //3G下提示频率
    public int i3gTipsFreqMonBeg = 0;    //3G提示频率起始
    public int iWfTipsFreq = 0;    //wifi下提示频率
    /**
     * Tag 24; starts true rather than false, so an instance built by any constructor with fewer
     * than 25 arguments writes true here.
     */
    public boolean bOutLink = true;    //是否为外链
    /**
     * Tag 25; also starts true, and only the constructors with 26 or more arguments can set it.
     */
    public boolean bPopupTips = true;    //是否弹升级提示
    public String strDownLoadUrlFree = "";    //Free版下载链接
    /**
     * Tag 27, the highest tag this struct reads or writes.
     */
    public String strDownLoadUrlFreeUid = "";    //Free版下载链接对应的uid列表

    /**
     * Leaves every field at its initializer: numbers 0, strings empty, bOutLink and bPopupTips
     * true; readFrom can then overwrite the fields from a stream.
     */
    public ReleaseItem() {
    }

    /**
     * Sets ID only; the other 27 fields keep their initializer values, so writeTo on this instance
     * still emits every string tag, since an empty string is not null.
     */
    public ReleaseItem(int ID) {
        this.ID = ID;
    }

    /**
     * Sets ID and iPlatform, the int fields at tags 0 and 1; strReleaseCode and every later field
     * stay at their defaults.
     */
    public ReleaseItem(int ID, int iPlatform) {
        this.ID = ID;
        this.iPlatform = iPlatform;
    }

    /**
     * Sets the three fields that readFrom reads with the flag true, tags 0 to 2; for example
     * ReleaseItem(5, 2, "r") leaves strDesc as "" and bOutLink as true.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
    }

    /**
     * Adds strDesc; passing null here stores null, and writeTo then leaves tag 3 out instead of
     * writing an empty string.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
    }

    /**
     * Adds lTipsTime, the only long field; it is written at tag 4 with no null check, since a
     * primitive cannot be null.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
    }

    /**
     * Adds strMinOs at tag 5; as with strDesc, a null argument makes writeTo omit that tag.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
    }

    /**
     * Adds iReleaseType; 7 fields are set, so the 21 fields from iTargetID onward keep their
     * defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
    }

    /**
     * Adds iTargetID; 8 fields are set and 20 keep their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
    }

    /**
     * Adds iUType; 9 fields are set and the remaining 19, starting at iTargetUType, keep their
     * defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
    }

    /**
     * Adds iTargetUType, completing the run of int fields at tags 6 to 9; 18 fields remain at
     * their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
    }

    /**
     * Adds strUinRange at tag 10, the first of four consecutive string tags; 17 fields remain at
     * their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
    }

    /**
     * Adds strPushDesc at tag 11; a null argument drops only this tag from writeTo output, not its
     * neighbours.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
    }

    /**
     * Adds strDownLoadUrl at tag 12; strDownLoadUrlFree at tag 26 is a separate field this
     * constructor does not touch.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
    }

    /**
     * Adds strTargetRelease at tag 13; 14 fields are now set and 14 keep their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
    }

    /**
     * Adds iStatus at tag 14, the only int between the string tags 13 and 15.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
    }

    /**
     * Adds strTipsUpList at tag 15, the first of three list strings at tags 15 to 17.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
    }

    /**
     * Adds strForceUpList at tag 16; 17 fields are set and 11 keep their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
    }

    /**
     * Adds strNoUpList at tag 17, completing the three list strings.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
    }

    /**
     * Adds strUgDesc at tag 18; 19 fields are set and 9 keep their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
    }

    /**
     * Adds strTipsButText at tag 19; strCanButText and the later fields stay at their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
    }

    /**
     * Adds strCanButText at tag 20; with this every String field before the frequency ints can be
     * given by the caller.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
    }

    /**
     * Adds i3gTipsFreq at tag 21, the first of three consecutive int tags 21 to 23.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
    }

    /**
     * Adds i3gTipsFreqMonBeg at tag 22; 23 fields are set and 5 keep their defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
    }

    /**
     * Adds iWfTipsFreq at tag 23; both booleans are still left at true.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg, int iWfTipsFreq) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
        this.iWfTipsFreq = iWfTipsFreq;
    }

    /**
     * Adds bOutLink; this is the first constructor where a caller can replace a true default, and
     * passing false changes what writeTo sends at tag 24.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg, int iWfTipsFreq, boolean bOutLink) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
        this.iWfTipsFreq = iWfTipsFreq;
        this.bOutLink = bOutLink;
    }

    /**
     * Adds bPopupTips at tag 25; only the two strings at tags 26 and 27 remain at their empty
     * defaults.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg, int iWfTipsFreq, boolean bOutLink, boolean bPopupTips) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
        this.iWfTipsFreq = iWfTipsFreq;
        this.bOutLink = bOutLink;
        this.bPopupTips = bPopupTips;
    }

    /**
     * Adds strDownLoadUrlFree at tag 26; strDownLoadUrlFreeUid is the one field left at "".
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg, int iWfTipsFreq, boolean bOutLink, boolean bPopupTips, String strDownLoadUrlFree) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
        this.iWfTipsFreq = iWfTipsFreq;
        this.bOutLink = bOutLink;
        this.bPopupTips = bPopupTips;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
    }

    /**
     * Sets all 28 fields from arguments, in the same order as the tags, so argument k lands in the
     * field written at tag k minus 1; for example the 28th argument goes to tag 27.
     */
    public ReleaseItem(int ID, int iPlatform, String strReleaseCode, String strDesc, long lTipsTime, String strMinOs, int iReleaseType, int iTargetID, int iUType, int iTargetUType, String strUinRange, String strPushDesc, String strDownLoadUrl, String strTargetRelease, int iStatus, String strTipsUpList, String strForceUpList, String strNoUpList, String strUgDesc, String strTipsButText, String strCanButText, int i3gTipsFreq, int i3gTipsFreqMonBeg, int iWfTipsFreq, boolean bOutLink, boolean bPopupTips, String strDownLoadUrlFree, String strDownLoadUrlFreeUid) {
        this.ID = ID;
        this.iPlatform = iPlatform;
        this.strReleaseCode = strReleaseCode;
        this.strDesc = strDesc;
        this.lTipsTime = lTipsTime;
        this.strMinOs = strMinOs;
        this.iReleaseType = iReleaseType;
        this.iTargetID = iTargetID;
        this.iUType = iUType;
        this.iTargetUType = iTargetUType;
        this.strUinRange = strUinRange;
        this.strPushDesc = strPushDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strTargetRelease = strTargetRelease;
        this.iStatus = iStatus;
        this.strTipsUpList = strTipsUpList;
        this.strForceUpList = strForceUpList;
        this.strNoUpList = strNoUpList;
        this.strUgDesc = strUgDesc;
        this.strTipsButText = strTipsButText;
        this.strCanButText = strCanButText;
        this.i3gTipsFreq = i3gTipsFreq;
        this.i3gTipsFreqMonBeg = i3gTipsFreqMonBeg;
        this.iWfTipsFreq = iWfTipsFreq;
        this.bOutLink = bOutLink;
        this.bPopupTips = bPopupTips;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
    }

    /**
     * Fills every field from the stream in tag order 0 to 27, the same tags writeTo uses, so each
     * value comes back in the field it was written from. Int, long and boolean calls pass the
     * field's current value along with the tag and flag, while String calls pass only the tag and
     * flag, so each String field is replaced by whatever its call returns.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // ID and iPlatform use tags 0 and 1; changing a tag here without the same change in
        // writeTo would put the value into a different field when it is read back.
        this.ID = _is.e(this.ID, 0, true);
        this.iPlatform = _is.e(this.iPlatform, 1, true);
        // The last read with the flag set to true; every tag from 3 upward passes false.
        this.strReleaseCode = _is.y(2, true);
        this.strDesc = _is.y(3, false);
        // lTipsTime is read at tag 4 with its current value, which is 0 unless a constructor or an
        // earlier assignment changed it.
        this.lTipsTime = _is.f(this.lTipsTime, 4, false);
        this.strMinOs = _is.y(5, false);
        this.iReleaseType = _is.e(this.iReleaseType, 6, false);
        this.iTargetID = _is.e(this.iTargetID, 7, false);
        this.iUType = _is.e(this.iUType, 8, false);
        this.iTargetUType = _is.e(this.iTargetUType, 9, false);
        this.strUinRange = _is.y(10, false);
        this.strPushDesc = _is.y(11, false);
        this.strDownLoadUrl = _is.y(12, false);
        this.strTargetRelease = _is.y(13, false);
        // iStatus at tag 14 sits between two string groups, matching where writeTo places it.
        this.iStatus = _is.e(this.iStatus, 14, false);
        this.strTipsUpList = _is.y(15, false);
        this.strForceUpList = _is.y(16, false);
        this.strNoUpList = _is.y(17, false);
        this.strUgDesc = _is.y(18, false);
        this.strTipsButText = _is.y(19, false);
        this.strCanButText = _is.y(20, false);
        this.i3gTipsFreq = _is.e(this.i3gTipsFreq, 21, false);
        this.i3gTipsFreqMonBeg = _is.e(this.i3gTipsFreqMonBeg, 22, false);
        this.iWfTipsFreq = _is.e(this.iWfTipsFreq, 23, false);
        // Both booleans are read with their current value passed in, which is true for an instance
        // no caller has changed.
        this.bOutLink = _is.j(this.bOutLink, 24, false);
        this.bPopupTips = _is.j(this.bPopupTips, 25, false);
        // The last two string tags, 26 and 27, close the read; no tag above 27 is read.
        this.strDownLoadUrlFree = _is.y(26, false);
        this.strDownLoadUrlFreeUid = _is.y(27, false);
    }

    /**
     * Writes the fields under tags 0 to 27 in ascending order, the order readFrom reads them.
     * Primitive fields are always written; each String field other than strReleaseCode is written
     * only when non-null, so a null string leaves its tag out of the output. Fields that still
     * hold their empty-string initializer are not null and are written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.ID, 0);
        _os.i(this.iPlatform, 1);
        // Tag 2 is the one String written with no null check; it is also the last tag readFrom
        // reads with the flag true.
        _os.m(this.strReleaseCode, 2);
        // Example: an instance whose strDesc is null writes tags 0, 1 and 2 and then goes straight
        // to tag 4.
        if (this.strDesc != null) {
            _os.m(this.strDesc, 3);
        }
        // lTipsTime and the ints that follow are primitives, so they are written even when they
        // hold 0.
        _os.j(this.lTipsTime, 4);
        if (this.strMinOs != null) {
            _os.m(this.strMinOs, 5);
        }
        _os.i(this.iReleaseType, 6);
        _os.i(this.iTargetID, 7);
        _os.i(this.iUType, 8);
        _os.i(this.iTargetUType, 9);
        // Tags 10 to 13 each have their own null check, so a null in one does not stop the others
        // being written.
        if (this.strUinRange != null) {
            _os.m(this.strUinRange, 10);
        }
        if (this.strPushDesc != null) {
            _os.m(this.strPushDesc, 11);
        }
        if (this.strDownLoadUrl != null) {
            _os.m(this.strDownLoadUrl, 12);
        }
        if (this.strTargetRelease != null) {
            _os.m(this.strTargetRelease, 13);
        }
        // iStatus is written every time, between the string groups at tags 10 to 13 and 15 to 20.
        _os.i(this.iStatus, 14);
        if (this.strTipsUpList != null) {
            _os.m(this.strTipsUpList, 15);
        }
        if (this.strForceUpList != null) {
            _os.m(this.strForceUpList, 16);
        }
        if (this.strNoUpList != null) {
            _os.m(this.strNoUpList, 17);
        }
        if (this.strUgDesc != null) {
            _os.m(this.strUgDesc, 18);
        }
        if (this.strTipsButText != null) {
            _os.m(this.strTipsButText, 19);
        }
        if (this.strCanButText != null) {
            _os.m(this.strCanButText, 20);
        }
        // The three frequency ints use consecutive tags 21 to 23 and are always written.
        _os.i(this.i3gTipsFreq, 21);
        _os.i(this.i3gTipsFreqMonBeg, 22);
        _os.i(this.iWfTipsFreq, 23);
        // Both booleans are always written, so their true initializers reach the output for any
        // instance whose flags no caller has changed.
        _os.q(this.bOutLink, 24);
        _os.q(this.bPopupTips, 25);
        // Tags 26 and 27 are checked independently, so strDownLoadUrlFreeUid can be written while
        // strDownLoadUrlFree is left out.
        if (this.strDownLoadUrlFree != null) {
            _os.m(this.strDownLoadUrlFree, 26);
        }
        if (this.strDownLoadUrlFreeUid != null) {
            _os.m(this.strDownLoadUrlFreeUid, 27);
        }
    }
}

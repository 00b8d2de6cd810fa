/*
 * Holds one push configuration record as a JCE struct and converts it to and from the tagged JCE
 * binary format. Each instance field owns a fixed tag from 0 to 23. writeTo and readFrom walk the
 * fields in that same ascending tag order, so the two methods must be changed together. The static
 * cache_ fields are shared by every instance and serve as type templates that readFrom hands to
 * the input stream for the nested structs, the lists and the map; the static block fills them
 * once, when the class loads. The constructors only assign fields and do no checking, so any field
 * they leave out keeps its declared default.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct, so a JCE output or input stream can carry this object either on its own or
 * nested under a tag in another struct, going through writeTo and readFrom.
 */
public class PavPushConfig extends JceStruct {
    /**
     * Java serialization compares this id between writer and reader, so changing it makes
     * instances serialized under the old id fail to deserialize.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Unlike the other caches, this list is created at its declaration. Static initializers run in
     * textual order, so the list already exists when the static block adds its sample element;
     * without this initializer that add would throw NullPointerException.
     */
    public static ArrayList<SendZoneTimeConfig> cache_vecSendZoneTime = new ArrayList<>();
    /**
     * Shared sample instances that readFrom passes to the stream as templates for tags 5, 6 and 7.
     * The static block sets them when the class loads, before any instance can call readFrom.
     */
    public static RateControlConfig cache_stRecverControl;
    public static RateControlConfig cache_stSameSenderControl;
    public static RateControlConfig cache_stLastLoginControl;
    public static int cache_eAuthVerifySwitch;
    public static int cache_eBakAvatarUrlSwitch;
    /**
     * Template for tag 10. The static block seeds it with one Integer element, and that element
     * gives the reader the list's element type.
     */
    public static ArrayList<Integer> cache_vecPushStyle;
    public static int cache_eDelayPushSwitch;
    /**
     * Template for tag 13. It is seeded with one Integer-to-Boolean entry, so the reader has a key
     * type and a value type for the map.
     */
    public static Map<Integer, Boolean> cache_mapValidUidTail;
    public static int cache_eOppoSexTipsSwitch;
    public static int cache_eStatus;
    public static ArrayList<Integer> cache_vecTipsPlaceType;
    /**
     * Template for tag 19, seeded with one String element.
     */
    public static ArrayList<String> cache_vecPushTipLibs;
    /**
     * Struct template for tag 21; readFrom casts the decoded result back to PushStyleRuleInfo.
     */
    public static PushStyleRuleInfo cache_stPushStyleRuleConfig;
    public static int cache_ePushLogoutUserSwitch;
    /**
     * Struct template for tag 23, the highest tag this class uses.
     */
    public static TipsParamConfig cache_stTipsParamConfig;

    /**
     * 主键id
     */
    public long lId = 0;
    /**
     * 推送id
     */
    public int iPushId = 0;
    /**
     * 最小支持的app版本
     */
    public String strMinAppVersion = "0.0.1";
    /**
     * 最大支持的app版本
     */
    public String strMaxAppVersion = "999.999.999";
    /**
     * 发送时间区间
     */
    public ArrayList<SendZoneTimeConfig> vecSendZoneTime = null;
    /**
     * 接收方控频配置
     */
    public RateControlConfig stRecverControl = null;
    /**
     * 同一个发送方的控频配置
     */
    public RateControlConfig stSameSenderControl = null;
    /**
     * 按最后登录时间的控频配置
     */
    public RateControlConfig stLastLoginControl = null;
    /**
     * 是否按鉴权校验
     */
    public int eAuthVerifySwitch = 0;
    /**
     * 是否拉取备用头像
     */
    public int eBakAvatarUrlSwitch = 0;
    /**
     * 使用的推送方式列表
     */
    public ArrayList<Integer> vecPushStyle = null;
    /**
     * 消息延迟推送开关
     */
    public int eDelayPushSwitch = 0;
    /**
     * Carried as tag 12. Like every primitive field it has no null case, so writeTo always emits
     * it, zero included.
     */
    public int iWnsFlag = 0;
    /**
     * 有效的用户 uid 尾号
     */
    public Map<Integer, Boolean> mapValidUidTail = null;
    /**
     * Carried as tag 14. It is always written, and when the tag is absent on read it keeps its
     * current value.
     */
    public int eOppoSexTipsSwitch = 0;
    /**
     * 创建时间
     */
    public long lCreateTime = 0;
    /**
     * 修改时间
     */
    public long lModifyTime = 0;
    /**
     * 状态
     */
    public int eStatus = 0;
    /**
     * 推送文案入口配置，可多选
     */
    public ArrayList<Integer> vecTipsPlaceType = null;
    /**
     * 推送文案库配置
     */
    public ArrayList<String> vecPushTipLibs = null;
    /**
     * 推送文案abt组id
     */
    public String strAbtGroupId = "";
    /**
     * 推送方式规则配置
     */
    public PushStyleRuleInfo stPushStyleRuleConfig = null;
    /**
     * 是否向登出用户做推送的开关
     */
    public int ePushLogoutUserSwitch = 0;
    /**
     * 推送文案的参数配置
     */
    public TipsParamConfig stTipsParamConfig = null;

    /**
     * Leaves every field at its declared default: the version range 0.0.1 to 999.999.999, an empty
     * strAbtGroupId, zero for all numbers, and null for all collections and structs. Written as
     * is, it puts 14 tags on the wire (0, 1, 2, 3, 8, 9, 11, 12, 14, 15, 16, 17, 20 and 22),
     * because writeTo skips only null references.
     */
    public PavPushConfig() {
    }

    /**
     * Each following constructor takes one more field than the one before it, always in tag order,
     * and assigns it directly. Fields beyond the argument list keep their declared defaults.
     */
    public PavPushConfig(long lId) {
        this.lId = lId;
    }

    /**
     * iPushId is stored as given; no range or uniqueness check is made here or in writeTo.
     */
    public PavPushConfig(long lId, int iPushId) {
        this.lId = lId;
        this.iPushId = iPushId;
    }

    /**
     * Passing null here replaces the 0.0.1 default and makes writeTo leave out tag 2 entirely,
     * whereas the shorter constructors keep the default and always emit it.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
    }

    /**
     * With both version strings supplied, nothing checks that the minimum is below the maximum or
     * that either has three parts.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this config and in what writeTo sends.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
    }

    /**
     * The RateControlConfig parameters arrive in tag order 5, 6 and 7 across this and the next two
     * constructors; any one left null is simply omitted on write.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
    }

    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
    }

    /**
     * All three rate-control structs are stored by reference, so two configs built from the same
     * struct instance share it.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
    }

    /**
     * From here on the int switches appear. Whatever value is passed, zero included, is written
     * under its tag, since ints cannot be skipped the way null references are.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
    }

    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
    }

    /**
     * The push style list is stored by reference, as with vecSendZoneTime, and may be null, in
     * which case tag 10 is omitted.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
    }

    /**
     * eDelayPushSwitch takes tag 11, directly after the list at tag 10.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
    }

    /**
     * iWnsFlag sits at tag 12, between eDelayPushSwitch and mapValidUidTail, matching its position
     * in writeTo and readFrom.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
    }

    /**
     * Stores the map reference as given, with no check on its keys or values; a null map omits tag
     * 13 on write.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
    }

    /**
     * eOppoSexTipsSwitch at tag 14 is the last switch before the two timestamps.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
    }

    /**
     * lCreateTime and lModifyTime are stored as given; no unit, and no ordering between the two,
     * is enforced here.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
    }

    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
    }

    /**
     * eStatus at tag 17 is an int and is therefore always written, even when left at 0.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
    }

    /**
     * Both tips lists that follow, tags 18 and 19, are optional on the wire and stored by
     * reference.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
    }

    /**
     * The String list at tag 19 may contain nulls or duplicates; nothing here filters them.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
        this.vecPushTipLibs = vecPushTipLibs;
    }

    /**
     * strAbtGroupId passed as null drops tag 20 on write, while the default empty string keeps it.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
        this.vecPushTipLibs = vecPushTipLibs;
        this.strAbtGroupId = strAbtGroupId;
    }

    /**
     * The rule struct at tag 21 is stored by reference and is written only when non-null.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId, PushStyleRuleInfo stPushStyleRuleConfig) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
        this.vecPushTipLibs = vecPushTipLibs;
        this.strAbtGroupId = strAbtGroupId;
        this.stPushStyleRuleConfig = stPushStyleRuleConfig;
    }

    /**
     * ePushLogoutUserSwitch at tag 22 is always written, even when the structs on either side of
     * it are not.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId, PushStyleRuleInfo stPushStyleRuleConfig, int ePushLogoutUserSwitch) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
        this.vecPushTipLibs = vecPushTipLibs;
        this.strAbtGroupId = strAbtGroupId;
        this.stPushStyleRuleConfig = stPushStyleRuleConfig;
        this.ePushLogoutUserSwitch = ePushLogoutUserSwitch;
    }

    /**
     * The full constructor sets all 24 fields, and its argument order equals the tag order 0 to 23
     * used by writeTo and readFrom, so argument position matches wire tag.
     */
    public PavPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<SendZoneTimeConfig> vecSendZoneTime, RateControlConfig stRecverControl, RateControlConfig stSameSenderControl, RateControlConfig stLastLoginControl, int eAuthVerifySwitch, int eBakAvatarUrlSwitch, ArrayList<Integer> vecPushStyle, int eDelayPushSwitch, int iWnsFlag, Map<Integer, Boolean> mapValidUidTail, int eOppoSexTipsSwitch, long lCreateTime, long lModifyTime, int eStatus, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId, PushStyleRuleInfo stPushStyleRuleConfig, int ePushLogoutUserSwitch, TipsParamConfig stTipsParamConfig) {
        this.lId = lId;
        this.iPushId = iPushId;
        this.strMinAppVersion = strMinAppVersion;
        this.strMaxAppVersion = strMaxAppVersion;
        this.vecSendZoneTime = vecSendZoneTime;
        this.stRecverControl = stRecverControl;
        this.stSameSenderControl = stSameSenderControl;
        this.stLastLoginControl = stLastLoginControl;
        this.eAuthVerifySwitch = eAuthVerifySwitch;
        this.eBakAvatarUrlSwitch = eBakAvatarUrlSwitch;
        this.vecPushStyle = vecPushStyle;
        this.eDelayPushSwitch = eDelayPushSwitch;
        this.iWnsFlag = iWnsFlag;
        this.mapValidUidTail = mapValidUidTail;
        this.eOppoSexTipsSwitch = eOppoSexTipsSwitch;
        this.lCreateTime = lCreateTime;
        this.lModifyTime = lModifyTime;
        this.eStatus = eStatus;
        this.vecTipsPlaceType = vecTipsPlaceType;
        this.vecPushTipLibs = vecPushTipLibs;
        this.strAbtGroupId = strAbtGroupId;
        this.stPushStyleRuleConfig = stPushStyleRuleConfig;
        this.ePushLogoutUserSwitch = ePushLogoutUserSwitch;
        this.stTipsParamConfig = stTipsParamConfig;
    }

    /**
     * Replaces every field from the stream, in tag order 0 to 23, and marks each tag as not
     * required, so input that carries fewer tags still decodes. Primitive reads pass the field's
     * current value as the default, so an absent tag leaves that field unchanged. Strings, lists,
     * the map and the nested structs take whatever the stream returns, and the static caches tell
     * the stream which types to build.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // For example, if tag 0 is missing, lId keeps its current value, which is 0 on a fresh
        // instance.
        this.lId = _os.read(this.lId, 0, false);
        this.iPushId = _os.read(this.iPushId, 1, false);
        // Unlike the primitives, the declared 0.0.1 default is not passed in, so after this call
        // the field holds what the stream returns rather than what the object held before.
        this.strMinAppVersion = _os.readString(2, false);
        this.strMaxAppVersion = _os.readString(3, false);
        // The raw ArrayList cast is unchecked; the element type comes from the template's sample
        // SendZoneTimeConfig, not from the field's generic declaration.
        this.vecSendZoneTime = (ArrayList) _os.read(cache_vecSendZoneTime, 4, false);
        // The shared cache instance is passed as a template, and the result is cast back to
        // RateControlConfig, so the template and the cast must stay the same class.
        this.stRecverControl = (RateControlConfig) _os.read(cache_stRecverControl, 5, false);
        this.stSameSenderControl = (RateControlConfig) _os.read(cache_stSameSenderControl, 6, false);
        this.stLastLoginControl = (RateControlConfig) _os.read(cache_stLastLoginControl, 7, false);
        this.eAuthVerifySwitch = _os.read(this.eAuthVerifySwitch, 8, false);
        this.eBakAvatarUrlSwitch = _os.read(this.eBakAvatarUrlSwitch, 9, false);
        // Decoded against the one-Integer template, so tag 10 is expected to hold a list of
        // integers.
        this.vecPushStyle = (ArrayList) _os.read(cache_vecPushStyle, 10, false);
        this.eDelayPushSwitch = _os.read(this.eDelayPushSwitch, 11, false);
        this.iWnsFlag = _os.read(this.iWnsFlag, 12, false);
        // Map tag 13 is decoded using the Integer-to-Boolean sample entry from the static block;
        // the raw Map cast is unchecked.
        this.mapValidUidTail = (Map) _os.read(cache_mapValidUidTail, 13, false);
        this.eOppoSexTipsSwitch = _os.read(this.eOppoSexTipsSwitch, 14, false);
        this.lCreateTime = _os.read(this.lCreateTime, 15, false);
        this.lModifyTime = _os.read(this.lModifyTime, 16, false);
        this.eStatus = _os.read(this.eStatus, 17, false);
        // Tags 18 and 19 are read back to back with their own templates: an Integer list, then a
        // String list.
        this.vecTipsPlaceType = (ArrayList) _os.read(cache_vecTipsPlaceType, 18, false);
        this.vecPushTipLibs = (ArrayList) _os.read(cache_vecPushTipLibs, 19, false);
        this.strAbtGroupId = _os.readString(20, false);
        // The cast must match the class of cache_stPushStyleRuleConfig, or decoding this tag fails
        // at runtime with ClassCastException.
        this.stPushStyleRuleConfig = (PushStyleRuleInfo) _os.read(cache_stPushStyleRuleConfig, 21, false);
        this.ePushLogoutUserSwitch = _os.read(this.ePushLogoutUserSwitch, 22, false);
        // This is the last tag read. A new field must take tag 24 or higher and be added here, in
        // writeTo, and in the static block if it needs a template.
        this.stTipsParamConfig = (TipsParamConfig) _os.read(cache_stTipsParamConfig, 23, false);
    }

    /**
     * Writes the fields in ascending tag order 0 to 23. Primitive fields are always written. Each
     * reference field is first copied to a local and written only when non-null, so an unset
     * collection or struct produces no tag at all.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // lId and iPushId go out even when zero, so any stream written by this method carries tags
        // 0 and 1.
        _os.write(this.lId, 0);
        _os.write(this.iPushId, 1);
        // Copying to a local before the null test means the value that was checked is the same
        // value that is written.
        String strMinAppVersion = this.strMinAppVersion;
        if (strMinAppVersion != null) {
            _os.write(strMinAppVersion, 2);
        }
        String strMaxAppVersion = this.strMaxAppVersion;
        if (strMaxAppVersion != null) {
            _os.write(strMaxAppVersion, 3);
        }
        // An empty list is still non-null and is written under tag 4; only null skips the tag.
        ArrayList<SendZoneTimeConfig> vecSendZoneTime = this.vecSendZoneTime;
        if (vecSendZoneTime != null) {
            _os.write(vecSendZoneTime, 4);
        }
        // Each of the three rate-control structs at tags 5 to 7 is tested separately, so any
        // subset of them may appear on the wire.
        RateControlConfig stRecverControl = this.stRecverControl;
        if (stRecverControl != null) {
            _os.write(stRecverControl, 5);
        }
        RateControlConfig stSameSenderControl = this.stSameSenderControl;
        if (stSameSenderControl != null) {
            _os.write(stSameSenderControl, 6);
        }
        RateControlConfig stLastLoginControl = this.stLastLoginControl;
        if (stLastLoginControl != null) {
            _os.write(stLastLoginControl, 7);
        }
        // The switches at tags 8 and 9 are written unconditionally, so 0 and any other value both
        // reach the wire.
        _os.write(this.eAuthVerifySwitch, 8);
        _os.write(this.eBakAvatarUrlSwitch, 9);
        ArrayList<Integer> vecPushStyle = this.vecPushStyle;
        if (vecPushStyle != null) {
            _os.write(vecPushStyle, 10);
        }
        _os.write(this.eDelayPushSwitch, 11);
        _os.write(this.iWnsFlag, 12);
        // A null map omits tag 13, while an empty map is written as an empty map.
        Map<Integer, Boolean> mapValidUidTail = this.mapValidUidTail;
        if (mapValidUidTail != null) {
            _os.write(mapValidUidTail, 13);
        }
        _os.write(this.eOppoSexTipsSwitch, 14);
        // The timestamps at tags 15 and 16 follow the same rule: always written, zero included.
        _os.write(this.lCreateTime, 15);
        _os.write(this.lModifyTime, 16);
        _os.write(this.eStatus, 17);
        // The two tips lists at tags 18 and 19 are each skipped independently when null.
        ArrayList<Integer> vecTipsPlaceType = this.vecTipsPlaceType;
        if (vecTipsPlaceType != null) {
            _os.write(vecTipsPlaceType, 18);
        }
        ArrayList<String> vecPushTipLibs = this.vecPushTipLibs;
        if (vecPushTipLibs != null) {
            _os.write(vecPushTipLibs, 19);
        }
        // strAbtGroupId defaults to the empty string, which is non-null, so tag 20 is written on a
        // fresh object; setting it to null leaves the tag out.
        String strAbtGroupId = this.strAbtGroupId;
        if (strAbtGroupId != null) {
            _os.write(strAbtGroupId, 20);
        }
        PushStyleRuleInfo stPushStyleRuleConfig = this.stPushStyleRuleConfig;
        if (stPushStyleRuleConfig != null) {
            _os.write(stPushStyleRuleConfig, 21);
        }
        // Tag 22 sits between two optional structs, so it is written even when both of its
        // neighbours are skipped.
        _os.write(this.ePushLogoutUserSwitch, 22);
        // Final optional struct at tag 23; with it left null, the last tag this method emits is
        // 22.
        TipsParamConfig stTipsParamConfig = this.stTipsParamConfig;
        if (stTipsParamConfig != null) {
            _os.write(stTipsParamConfig, 23);
        }
    }

    static {
        // Adds one sample element so the reader knows tag 4 holds SendZoneTimeConfig structs; this
        // relies on the list created at its declaration.
        cache_vecSendZoneTime.add(new SendZoneTimeConfig());
        // Separate fresh struct templates for tags 5 to 7, each built with its no-argument
        // constructor.
        cache_stRecverControl = new RateControlConfig();
        cache_stSameSenderControl = new RateControlConfig();
        cache_stLastLoginControl = new RateControlConfig();
        cache_eAuthVerifySwitch = 0;
        cache_eBakAvatarUrlSwitch = 0;
        // Integer list template for tag 10; the 0 element added next only marks the element type.
        cache_vecPushStyle = new ArrayList<>();
        cache_vecPushStyle.add(0);
        cache_eDelayPushSwitch = 0;
        // The map template gets one entry, 0 mapped to false, which gives the reader Integer keys
        // and Boolean values.
        cache_mapValidUidTail = new HashMap<>();
        cache_mapValidUidTail.put(0, false);
        cache_eOppoSexTipsSwitch = 0;
        cache_eStatus = 0;
        // Same pattern for tag 18: a list holding a single 0 to mark Integer elements.
        cache_vecTipsPlaceType = new ArrayList<>();
        cache_vecTipsPlaceType.add(0);
        // A one-element list holding an empty String marks tag 19 as a list of strings.
        cache_vecPushTipLibs = new ArrayList<>();
        cache_vecPushTipLibs.add("");
        // Struct template for tag 21, built once and shared by every instance.
        cache_stPushStyleRuleConfig = new PushStyleRuleInfo();
        cache_ePushLogoutUserSwitch = 0;
        // This is the last template, for tag 23. These caches are static and shared, so any code
        // that altered them would change decoding for every instance in the process.
        cache_stTipsParamConfig = new TipsParamConfig();
    }
}

/*
 * Lists the integer result codes of a login-state check as public constants. Success is the only
 * zero value and every failure code is negative. The failures run from -1001 to -1010 without
 * gaps, then jump to -1200, then form a second run from -1300 to -1308, so a range test has to
 * allow for those gaps.
 */
package torvavio;

import java.io.Serializable;

/**
 * 登录态检查结果
 */
public class LOGIN_AUTH_RESULT implements Serializable {

    /**
     * Fixed at 0; the class has only static constants and no instance fields, so an instance
     * carries no data when serialized.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 校验成功
     */
    public static final int _eSucc = 0;
    /**
     * 后端server异常
     */
    public static final int _eFailOpenSvr = -1001;
    /**
     * 票据不存在
     */
    public static final int _eTicketNotExist = -1002;
    /**
     * 票据不匹配
     */
    public static final int _eTicketMismatch = -1003;
    /**
     * 票据过期
     */
    public static final int _eTicketExpire = -1004;
    /**
     * 票据无效
     */
    public static final int _eTicketInvalid = -1005;
    /**
     * 用户没有登录接入权限
     */
    public static final int _eAccountForbidden = -1006;
    /**
     * 参数无效
     */
    public static final int _eParamInvalid = -1007;
    /**
     * Openkey过期
     */
    public static final int _eOpenkeyExpire = -1008;
    /**
     * 登录功能区域封禁
     */
    public static final int _eBannedRegion = -1009;
    /**
     * OpenID/UID 登录信息不匹配
     */
    public static final int _eOpenidUidMismatch = -1010;
    /**
     * 服务繁忙，请稍后再尝试
     */
    public static final int _eServiceBusy = -1200;
    /**
     * 获取验证码已达到次数上限
     */
    public static final int _eGetCodeHitOffLimits = -1300;
    /**
     * 验证码不匹配
     */
    public static final int _eVerifyCodeMismatch = -1301;
    /**
     * 验证ID不匹配
     */
    public static final int _eVerifyIdMismatch = -1302;
    /**
     * 验证码过期
     */
    public static final int _eVerifyCodeExpire = -1303;
    /**
     * 电话号码格式错误
     */
    public static final int _eInvalidNumberFormat = -1304;
    /**
     * 获取验证码处于冷却时间
     */
    public static final int _eGetCodeInCoolingTime = -1305;
    /**
     * 获取号码已达到次数上限
     */
    public static final int _eGetNumberHitOffLimits = -1306;
    /**
     * 验证码触发安全限制
     */
    public static final int _eVerifyCodeHitSafetyLimits = -1307;
    /**
     * 绑定登录客户端版本号过低，需要更新至最新版本
     */
    public static final int _eBindLoginClientVersionLow = -1308;
}

/*
 * Lists integer result codes for login and authentication. _eSucc is 0 and every other code is
 * negative. The negative codes fall in three groups: a full run from -1001 to -1010, a lone -1200,
 * and a full run from -1300 to -1308. The class has no instance state or behavior, so callers only
 * compare values against these constants.
 */
package PluginService;

import java.io.Serializable;

public class LOGIN_AUTH_RESULT implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _eAccountForbidden = -1006;
    public static final int _eBannedRegion = -1009;
    public static final int _eBindLoginClientVersionLow = -1308;
    public static final int _eFailOpenSvr = -1001;
    public static final int _eGetCodeHitOffLimits = -1300;
    public static final int _eGetCodeInCoolingTime = -1305;
    public static final int _eGetNumberHitOffLimits = -1306;
    public static final int _eInvalidNumberFormat = -1304;
    public static final int _eOpenidUidMismatch = -1010;
    public static final int _eOpenkeyExpire = -1008;
    public static final int _eParamInvalid = -1007;
    public static final int _eServiceBusy = -1200;
    public static final int _eSucc = 0;
    public static final int _eTicketExpire = -1004;
    public static final int _eTicketInvalid = -1005;
    public static final int _eTicketMismatch = -1003;
    public static final int _eTicketNotExist = -1002;
    public static final int _eVerifyCodeExpire = -1303;
    public static final int _eVerifyCodeHitSafetyLimits = -1307;
    public static final int _eVerifyCodeMismatch = -1301;
    public static final int _eVerifyIdMismatch = -1302;
}

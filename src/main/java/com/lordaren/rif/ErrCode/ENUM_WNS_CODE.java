/*
 * Holds two login result codes; 1950 equals ENUM_ERR_CODE._ERRCODE_WNS_LOGIN_TIME_EXPIRED.
 */
package com.lordaren.rif.ErrCode;

import java.io.Serializable;

public final class ENUM_WNS_CODE implements Serializable {
    public static final int _WNS_CODE_LOGIN_NOTOKEN = 1908;
    public static final int _WNS_CODE_LOGIN_TIME_EXPIRED = 1950;
}

/*
 * Int error codes where zero is success and each failure is a distinct negative value between
 * -1019 and -1000.
 */
package com.lordaren.rif.proto_xingzuan;

import java.io.Serializable;

public final class emErrorCode implements Serializable {
    public static final int _ERR_INSUFFICIENT = -1004;
    public static final int _ERR_LOGIN_TIMEOUT = -1018;
    public static final int _ERR_READ_TIMEOUT = -1000;
    public static final int _ERR_REQ_DEALING = -1019;
    public static final int _ERR_SUCCESS = 0;
}

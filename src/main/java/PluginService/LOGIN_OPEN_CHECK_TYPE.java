/*
 * Defines three integer open-check modes from 0 to 2. 0 is also the value ServiceAuthReq
 * constructors give iOpenCheckType by default.
 */
package PluginService;

import java.io.Serializable;

public class LOGIN_OPEN_CHECK_TYPE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _eOpenCheckAlways = 2;
    public static final int _eOpenCheckNever = 1;
    public static final int _eOpenCheckNormal = 0;
}

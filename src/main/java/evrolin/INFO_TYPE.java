/*
 * Holds one named int code, 1, and nothing besides its serialVersionUID.
 */
package evrolin;

import java.io.Serializable;

public class INFO_TYPE implements Serializable {
    public static final int _ENUM_NOTICE_SOCIAL_UID_EXPOSURE_INFO_TOUID = 1;
    private static final long serialVersionUID = 0L;
}

/*
 * Holds two named int codes, 1 and 2, and nothing besides its serialVersionUID.
 */
package evrolin;

import java.io.Serializable;

public class EXPTYPE implements Serializable {
    public static final int _ENUM_NOTICE_SOCIAL_UID_EXPOSURE_DISLIKE = 2;
    public static final int _ENUM_NOTICE_SOCIAL_UID_EXPOSURE_LIKE = 1;
    private static final long serialVersionUID = 0L;
}

/*
 * Integer constants 1, 2, 4 and 8, each a distinct single bit, so they can be OR-ed together
 * without overlap.
 */
package OBVILIO;

import java.io.Serializable;

public class ACTIVITY_STATUS implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _MY_KGE_STORY = 1;
    public static final int _KGE_RANK = 2;
    public static final int _KGE_GROUP_PHOTO = 4;
    public static final int _SIGN_IN = 8;
}

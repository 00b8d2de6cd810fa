/*
 * Three integer codes from 0 to 2 for apply kinds, with 0 as the none value; nothing here enforces
 * that range.
 */
package telvelio;

import java.io.Serializable;

public class APPLY_TYPE implements Serializable {
    public static final int _NONE_TYPE = 0;
    public static final int _ROBOT_TYPE = 2;
    public static final int _UPLOAD_TYPE = 1;
    private static final long serialVersionUID = 0;
}

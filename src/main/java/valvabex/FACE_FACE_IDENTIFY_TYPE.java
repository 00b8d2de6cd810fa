/*
 * Holds the face identify type codes; the only code defined is 0.
 */
package valvabex;

import java.io.Serializable;

public class FACE_FACE_IDENTIFY_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _TYPE_STATE_LEADERS = 0;
}

/*
 * Integer codes for action kinds, held as public static constants with no instance state.
 */
package telvelio;

import java.io.Serializable;

public class ACTION_TYPE implements Serializable {
    public static final int _COMMENT = 3;
    public static final int _FOLLOW = 2;
    public static final int _PROFILE_FIRST_TIME = 1;
    /**
     * The three profile codes are 1, 5 and 6, so their visit order does not follow numeric order
     * and they cannot be counted up from 1.
     */
    public static final int _PROFILE_SECOND_TIME = 5;
    public static final int _PROFILE_THIRD_TIME = 6;
    public static final int _SEND_FLOWER = 4;
    private static final long serialVersionUID = 0;
}

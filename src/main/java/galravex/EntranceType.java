/*
 * Defines entrance type codes as int constants, numbered 0 for unknown through 4 for bind
 * relation; the class holds no instance state.
 */
package galravex;

import java.io.Serializable;

public class EntranceType implements Serializable
{
    public static final int _E_ENTRANCE_TYPE_UNKNOWN = 0;
    public static final int _E_ENTRANCE_TYPE_FEED = 1;
    public static final int _E_ENTRANCE_TYPE_PROFILE_NEW_FRIENDS = 2;
    public static final int _E_ENTRANCE_TYPE_PROFILE_FOLLOW_REC = 3;
    public static final int _E_ENTRANCE_TYPE_BIND_RELATION = 4;
    private static final long serialVersionUID = 0;

}

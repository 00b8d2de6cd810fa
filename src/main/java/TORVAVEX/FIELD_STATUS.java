/*
 * Three int codes, 0 to 2, named for the default, user-updated and third-party-updated field
 * states.
 */
package TORVAVEX;

import java.io.Serializable;

public class FIELD_STATUS
        implements Serializable
{
    public static final int _E_FIELD_DEF = 0;
    public static final int _E_FIELD_USER_UPDATE = 1;
    public static final int _E_FIELD_THIRD_UPDATE = 2;
    private static final long serialVersionUID = 0L;
}

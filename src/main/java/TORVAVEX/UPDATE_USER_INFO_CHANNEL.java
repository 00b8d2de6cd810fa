/*
 * Two origin codes for a user-info update: 0 when the update comes from the user and 1 when it
 * comes from a third party.
 */
package TORVAVEX;

import java.io.Serializable;

public class UPDATE_USER_INFO_CHANNEL implements Serializable {
    public static final int _E_FUPDATE_USER_FROM_THIRD = 1;
    public static final int _E_FUPDATE_USER_FROM_USER = 0;
    private static final long serialVersionUID = 0;
}

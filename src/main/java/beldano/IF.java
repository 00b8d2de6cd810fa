/*
 * Declares one public int constant; instances carry no fields of their own.
 */
package beldano;

import java.io.Serializable;

public class IF implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_IF_SCENES_MAIL_TIPS_DB_SELECT = 130900459;
}

/*
 * Declares one public int constant; instances carry no fields of their own.
 */
package beldano;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_MOD_ID_SCENES_MAIL_TIPS_DB = 298000925;
}

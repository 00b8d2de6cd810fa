/*
 * Holds one int module id constant for the sign-in web app.
 */
package telmedor;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_MOD_ID_SIGN_IN_WEBAPP = 230500100;
}

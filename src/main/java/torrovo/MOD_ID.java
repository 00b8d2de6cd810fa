/*
 * Declares one public static int constant and has no instance state.
 */
package torrovo;

import java.io.Serializable;

public class MOD_ID implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_MOD_ID_BANK_CONFIG_CKVPLUS = 230500129;
}

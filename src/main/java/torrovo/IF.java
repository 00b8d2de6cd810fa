/*
 * Declares one public static int constant and has no instance state.
 */
package torrovo;

import java.io.Serializable;

public class IF implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_IF_BANK_CONFIG_CKVPLUS_GET_CONFIG_FROM_CACHE = 130500371;
}

/*
 * Holds one public int command constant, 16, as a compile-time field.
 */
package dorbenor;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_MAIN_CMD_ONLINE_ADAOTER = 16;
}

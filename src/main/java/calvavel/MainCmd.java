/*
 * Declares the main command number for IP search, 1024.
 */
package calvavel;

import java.io.Serializable;

public class MainCmd implements Serializable {

    public static final int _MAIN_CMD_IP_SEARCH = 1024;

    private static final long serialVersionUID = 0;
}

/*
 * Declares the IP search sub-command number, 16.
 */
package calvavel;

import java.io.Serializable;

public class SubCmd implements Serializable {

    public static final int _CMD_IP_SEARCH = 16;

    private static final long serialVersionUID = 0;
}

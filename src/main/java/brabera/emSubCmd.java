/*
 * Holds a single int sub-command constant and no instance fields.
 */
package brabera;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _CMD_FESTIVAL_STAT = 1;
    private static final long serialVersionUID = 0L;
}

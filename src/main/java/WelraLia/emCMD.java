/*
 * Holds a single named integer command constant, _CMD_MF, set to 17.
 */
package WelraLia;

import java.io.Serializable;

public class emCMD implements Serializable {
    public static final int _CMD_MF = 17;
    private static final long serialVersionUID = 0L;
}

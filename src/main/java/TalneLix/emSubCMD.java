/*
 * Defines one int sub-command constant, _CMD_CALLBACK, with value 1.
 */
package TalneLix;

import java.io.Serializable;

public class emSubCMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _CMD_CALLBACK = 1;

    public emSubCMD() {
    }
}

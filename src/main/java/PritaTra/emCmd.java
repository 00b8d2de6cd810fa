/*
 * Holds a single int command constant, _CMD_FEEDRECMANAGER, set to 136.
 */
package PritaTra;

import java.io.Serializable;

public class emCmd implements Serializable {

    private static final long serialVersionUID = 0;
    
    public static final int _CMD_FEEDRECMANAGER = 136;
    
    public emCmd() {
    }

}

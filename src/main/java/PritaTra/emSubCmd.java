/*
 * Holds three int sub-command constants numbered 1 to 3: _SUBCMD_GETUGCLIST, _SUBCMD_GETUSERLIST
 * and _SUBCMD_OPTUGC.
 */
package PritaTra;

import java.io.Serializable;

public class emSubCmd implements Serializable {

    private static final long serialVersionUID = 0;
    
    public static final int _SUBCMD_GETUGCLIST = 1;
    
    public static final int _SUBCMD_GETUSERLIST = 2;
    
    public static final int _SUBCMD_OPTUGC = 3;
    
    public emSubCmd() {
    }

}

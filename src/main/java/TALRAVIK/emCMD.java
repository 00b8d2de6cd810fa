/*
 * Single command code, 22, kept as a public constant.
 */
package TALRAVIK;

import java.io.Serializable;

public class emCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _CMD_2016CS = 22;
}

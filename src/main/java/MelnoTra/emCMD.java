/*
 * Holds one command constant, 0x88, which is 136 in decimal.
 */
package MelnoTra;

import java.io.Serializable;

public class emCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _CMD_START = 0x88;
    
    public emCMD() {
    }
}

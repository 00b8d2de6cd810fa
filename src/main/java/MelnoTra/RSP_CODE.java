/*
 * Defines two int result codes as constants, 0 and 1.
 */
package MelnoTra;

import java.io.Serializable;

public class RSP_CODE implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _GIVE_SUCC = 0;
    public final static int _BALANCE_NOT_ENOUGH = 1;
    
    public RSP_CODE() {
    }
}

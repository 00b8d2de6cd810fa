/*
 * Holds one main command code, 0x35, as a public int constant in a serializable class.
 */
package CALROTEC;

import java.io.Serializable;

// ====================================== CMD ============================================
/**
 * 指令码
 */
public class CMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _E_MAIN_CMD_ICE_VOTE = 0x35;
}

/*
 * Integer command codes 32 and 33, held as public constants in a serializable class with no
 * instance state.
 */
package QuaraTo;

import java.io.Serializable;

public class emCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _CMD_MonitorAbnormal = 32;
    public static final int _CMD_MonitorAbnormal_Center = 33;
}

/*
 * Sub-command codes 1 to 6: the first three are Monitor variants and the last three are the
 * matching Get variants for Play, Comm and Flow.
 */
package QuaraTo;

import java.io.Serializable;

public class emSubCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _SubCMD_Monitor_Play = 1;
    public static final int _SubCMD_Monitor_Comm = 2;
    public static final int _SubCMD_Monitor_Flow = 3;
    public static final int _SubCMD_Get_Play = 4;
    public static final int _SubCMD_Get_Comm = 5;
    public static final int _SubCMD_Get_Flow = 6;
}

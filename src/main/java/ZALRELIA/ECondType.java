/*
 * Names eight int condition-type codes, 0 through 7, as static constants; instances carry no
 * state, so the class serves only as a namespace.
 */
package ZALRELIA;

import java.io.Serializable;

public class ECondType
    implements Serializable
{

    public ECondType()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _PLAT = 0;
    public static final int _VER = 1;
    public static final int _UID = 2;
    public static final int _SUB = 3;
    public static final int _CHAN = 4;
    public static final int _QUA = 5;
    public static final int _UDID = 6;
    public static final int _MODEL = 7;

}

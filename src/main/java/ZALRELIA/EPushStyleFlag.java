/*
 * Two push-style flags, 1 and 2, each a separate bit, so both can be set at once as 3.
 */
package ZALRELIA;

import java.io.Serializable;

public class EPushStyleFlag
    implements Serializable
{

    public EPushStyleFlag()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _EPushStyleDefault = 1;
    public static final int _EPushStyleBigPicture = 2;

}

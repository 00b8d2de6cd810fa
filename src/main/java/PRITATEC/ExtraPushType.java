/*
 * Holds one integer type code, 1, in an otherwise empty serializable class.
 */
package PRITATEC;

import java.io.Serializable;

public class ExtraPushType
    implements Serializable
{

    public ExtraPushType()
    {
    }

    public static final int _LIVE_PUSH_TYPE = 1;
    private static final long serialVersionUID = 0L;
}

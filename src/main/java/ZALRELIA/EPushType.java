/*
 * Names three int push-type codes, 0 to 2, held as constants on a class with no instance state.
 */
package ZALRELIA;

import java.io.Serializable;

public class EPushType
    implements Serializable
{

    public EPushType()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _EPushType_normal = 0;
    public static final int _EPushType_adverAll = 1;
    public static final int _EPushType_chat = 2;

}

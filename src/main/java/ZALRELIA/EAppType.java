/*
 * Names three int app-type codes, 0 to 2; the class holds no instance state and only groups the
 * constants.
 */
package ZALRELIA;

import java.io.Serializable;

public class EAppType
    implements Serializable
{

    public EAppType()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _EAppType_Standalone = 0;
    public static final int _EAppType_Combined = 1;
    public static final int _EAppEype_CombinedInternational = 2;

}

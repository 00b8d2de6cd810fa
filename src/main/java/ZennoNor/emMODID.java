/*
 * Groups three integer module and interface identifiers as named constants. The class has no
 * behavior.
 */
package ZennoNor;

import java.io.Serializable;

public class emMODID
    implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _BACKMUSIC_MODID = 205359999;
    public static final int _IF_GET_BACKMUSIC = 105101727;
    public static final int _IF_SET_BACKMUSIC = 105101721;
}

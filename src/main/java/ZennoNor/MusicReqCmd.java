/*
 * Defines two integer request command codes, 1 and 2, as named constants.
 */
package ZennoNor;

import java.io.Serializable;

public class MusicReqCmd
    implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _backGroundMusic = 1;
    public static final int _other = 2;

}

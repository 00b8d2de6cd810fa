/*
 * Lists four integer command codes, numbered 1 through 4, as named constants with no behavior of
 * their own.
 */
package ZennoNor;

import java.io.Serializable;

public class MusicCmdItem implements Serializable
{
    private static final long serialVersionUID = 0L;
    
    public static final int _GetAll = 1;
    public static final int _GetSingle = 2;
    public static final int _SetBackGroundMusic = 3;
    public static final int _GetBackGroundMusic = 4;
}

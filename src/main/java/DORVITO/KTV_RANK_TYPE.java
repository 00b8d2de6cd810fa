/*
 * Groups seven int constants, 1 through 7, that name rank kinds. The class holds no instance state
 * and is not a JCE struct.
 */
package DORVITO;

import java.io.Serializable;

public class KTV_RANK_TYPE
        implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _AUDIENCE = 1;
    public static final int _AUDIENCE_HISTORY = 2;
    public static final int _ANCHOR = 3;
    public static final int _ANCHOR_HISTORY = 4;
    public static final int _MIKE = 5;
    public static final int _AUCIENCE_WEEK = 6;
    public static final int _ANCHOR_WEEK = 7;
}

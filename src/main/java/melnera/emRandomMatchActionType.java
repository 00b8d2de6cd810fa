/*
 * Two action codes for random matching: 1 starts it and 2 cancels it.
 */
package melnera;

import java.io.Serializable;

public final class emRandomMatchActionType implements Serializable
{
    public static final int _EM_RANDOM_MATCH_ACTION_START = 1;
    public static final int _EM_RANDOM_MATCH_ACTION_CANCEL = 2;
}

/*
 * Holds three int action codes, 0 to 2, with 0 as the unknown value. The public constructor makes
 * an empty instance.
 */
package pelbebex;

import java.io.Serializable;

public class ActionType implements Serializable
{

    private static final long serialVersionUID = 0L;

    public ActionType()
    {
    }

    public final static int _E_ACTION_TYPE_UNKNOWN = 0;

    public final static int _E_ACTION_TYPE_ANCHOR_STOP = 1;

    public final static int _E_ACTION_TYPE_ANCHOR_OFF_RECOVER_STOP = 2;
}

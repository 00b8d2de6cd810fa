/*
 * Defines three int constants for award states: init 0, failure 1, success 2, and nothing else.
 */
package belredex;

import java.io.Serializable;

public class AwardState implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_AWARD_STATE_INIT = 0;
    public static final int _E_AWARD_STATE_FAILURE = 1;
    public static final int _E_AWARD_STATE_SUCCESS = 2;
}

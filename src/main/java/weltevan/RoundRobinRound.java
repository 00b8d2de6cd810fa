/*
 * Lists the int round codes for a round-robin group: none (0) and rounds 1 to 3.
 */
package weltevan;

import java.io.Serializable;

public class RoundRobinRound implements Serializable {
    public static final int _E_ROUND_ROBIN_ROUND_NONE = 0;
    public static final int _E_ROUND_ROBIN_ROUND_1 = 1;
    public static final int _E_ROUND_ROBIN_ROUND_2 = 2;
    public static final int _E_ROUND_ROBIN_ROUND_3 = 3;
    private static final long serialVersionUID = 0L;
}

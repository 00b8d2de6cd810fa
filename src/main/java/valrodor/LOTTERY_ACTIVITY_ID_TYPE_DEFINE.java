/*
 * Identifier constants for lottery activities, with a single entry of value 1.
 */
package valrodor;

import java.io.Serializable;

public class LOTTERY_ACTIVITY_ID_TYPE_DEFINE implements Serializable {
    private static final long serialVersionUID = 0L;
    public final static int _E_ACTIVITY_GOLD_RUSH_2020 = 1;//2020掘金
}

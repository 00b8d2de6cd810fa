/*
 * Holds six integer module and interface identifiers as constants; the values do not form a
 * sequence, so each one has to be looked up by name.
 */
package zennorel;

import java.io.Serializable;

public class emMODID implements Serializable {

    public static final int _IF_ZADD_RANK_HC = 116200350;

    public static final int _IF_RANK_CALC_REPORT = 105101800;

    public static final int _LS_RANK_CALC_SVR = 205360102;

    public static final int _POP_RANK_MOD_ID = 212300043;

    public static final int _POP_RANK_IF_CALC_REPORT = 112300039;

    public static final int _IF_FESTIVAL_CALC_REPORT = 112300121;

    private static final long serialVersionUID = 0;
}

/*
 * Defines recommendation reason codes as int constants, from 0 for unknown through 5 for hot;
 * nothing else is declared besides the serialization version number.
 */
package galravex;

import java.io.Serializable;

public class RecReasonType implements Serializable
{
    public static final int _E_REC_REASON_TYPE_UNKNOWN = 0;
    public static final int _E_REC_REASON_TYPE_TALENTED_STAR = 1;
    public static final int _E_REC_REASON_TYPE_LIVE_STAR = 2;
    public static final int _E_REC_REASON_TYPE_KTV_STAR = 3;
    public static final int _E_REC_REASON_TYPE_POPULARITY = 4;
    public static final int _E_REC_REASON_TYPE_HOT = 5;
    private static final long serialVersionUID = 0;

}

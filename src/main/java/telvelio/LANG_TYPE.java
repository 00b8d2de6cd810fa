/*
 * Eleven language codes numbered 0 through 10 with no gaps or repeats, with English as 0.
 */
package telvelio;

import java.io.Serializable;

public class LANG_TYPE implements Serializable {
    public static final int _BEN_TYPE = 9;
    public static final int _ENG_TYPE = 0;
    public static final int _HIN_TYPE = 5;
    public static final int _IDN_TYPE = 1;
    public static final int _MAR_TYPE = 6;
    public static final int _MYS_TYPE = 2;
    public static final int _PH_TYPE = 4;
    public static final int _TAM_TYPE = 8;
    public static final int _TEL_TYPE = 7;
    public static final int _THA_TYPE = 3;
    /**
     * The highest code is 10, so any table indexed by these values needs eleven slots.
     */
    public static final int _VIE_TYPE = 10;
    private static final long serialVersionUID = 0;
}

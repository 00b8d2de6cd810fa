/*
 * Holds the main command number as one int constant.
 */
package PRILAVIK.cnst;

public interface RELATE_UGC_SVR_MAIN_CMD {
    /**
     * Command
     */
    public static final int value = 0x55;
}

/*
 * Exposes one int constant through the interface field value, with no methods.
 */
package DORVITO.cnst;

public interface RANK_CALC_FAIL_HANDLE_MODID {
    public static final int value = 230100041;
}

/*
 * Exposes one long constant through the interface field value.
 */
package quavovia.cnst;

public interface RATER_COMPETITION_CMEM_MOD_ID {
    public static final long value = 212300064;
}

/*
 * Exposes one int constant as value; the interface declares nothing else.
 */
package DORVITO.cnst;

public interface RANK_MSG_TRANS_MODID {
    public static final int value = 212300171;
}

/*
 * Exposes one int constant, value, through an interface that has no methods.
 */
package renmenex.cnst;

public interface RAW_AUDIO_MOD_ID {
    public static final int value = 229990047;
};

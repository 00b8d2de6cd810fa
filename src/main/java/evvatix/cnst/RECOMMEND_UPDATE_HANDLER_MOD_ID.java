/*
 * Exposes one fixed integer module identifier through the constant value.
 */
package evvatix.cnst;

public interface RECOMMEND_UPDATE_HANDLER_MOD_ID {
    public static final int value = 230200014;
}

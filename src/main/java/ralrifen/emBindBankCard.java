/*
 * Holds two int constants, 1 and 2, and has no instance state.
 */
package ralrifen;

import java.io.Serializable;

public final class emBindBankCard implements Serializable {
    public static final int _EM_BIND_CARD_NO = 1;
    public static final int _EM_BIND_CARD_YES = 2;
}

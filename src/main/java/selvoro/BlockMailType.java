package selvoro;

import java.io.Serializable;

/**
 * Holds two int constants, 1 and 2, under stranger and pay names, with no instance state.
 */
public class BlockMailType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_BLOCK_MAIL_TYPE_PAY = 2;
    public static final int _E_BLOCK_MAIL_TYPE_STRANGER = 1;
}

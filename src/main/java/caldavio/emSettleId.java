package caldavio;

import java.io.Serializable;

/**
 * 结算类型id
 */
public final class emSettleId implements Serializable {
    /**
     * 个人分账
     */
    public static final int _EM_SETTLE_ID_KG_PRIVATE = 5804;
    /**
     * 公会分账
     */
    public static final int _EM_SETTLE_ID_KG_GUILD = 5805;
    /**
     * QYIN分账
     */
    public static final int _EM_SETTLE_ID_QYIN = 6088;
}

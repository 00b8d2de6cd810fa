package caldavio;

import java.io.Serializable;

/**
 * 分账规则状态
 */
public final class emSettleRuleStatus implements Serializable {
    /**
     * 自动审批
     */
    public static final int _emSettleRuleStatusAuto = 0;
    /**
     * 人工审批
     */
    public static final int _emSettleRuleStatusManual = 1;
    /**
     * 待审批
     */
    public static final int _emSettleRuleStatusPending = 2;
}

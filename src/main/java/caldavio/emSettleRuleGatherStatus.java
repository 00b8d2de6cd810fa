package caldavio;

import java.io.Serializable;

/**
 * 分账汇总状态
 */
public final class emSettleRuleGatherStatus implements Serializable {
    /**
     * 状态状态_暂存
     */
    public static final int _emSettleRuleGatherSaved = 1;
    /**
     * 分账规则汇总审批_待审批
     */
    public static final int _emSettleRuleGatherSubmit = 2;
    /**
     * 分账规则汇总审批_已审批
     */
    public static final int _emSettleRuleGatherApprove = 3;
}

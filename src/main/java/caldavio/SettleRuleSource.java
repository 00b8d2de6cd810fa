/*
 * Holds two int constants, 0 and 1, and has no instance state or methods.
 */
package caldavio;

import java.io.Serializable;

public final class SettleRuleSource implements Serializable {
    public static final int _SettleRuleIncomeSource = 0;
    public static final int _SettleRuleManualSource = 1;
}

/*
 * Int codes for a punish action: 1 applies a punishment and 2 lifts it.
 */
package valretor;

import java.io.Serializable;

/**
 * 处罚行为
 */
public class PUNISH_ACT_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _PUNISH_ACT_PUNISH = 1; // 惩罚发生
    public static final int _PUNISH_ACT_CANCEL = 2; // 惩罚被解除
}

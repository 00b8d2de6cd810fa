/*
 * Win-type codes in which 0 means no win, so an int field left at its default reads as not won.
 */
package obdezo;

import java.io.Serializable;

// 中奖类型定义
public class PRIZE_WIN_TYPE_DEFINE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _PRIZE_WIN_TYPE_NONE = 0;	// 未中奖
    public static final int _PRIZE_WIN_TYPE_LUCK = 1;	// 运气决定
    public static final int _PRIZE_WIN_TYPE_CALC = 2;	// 计算得出
}

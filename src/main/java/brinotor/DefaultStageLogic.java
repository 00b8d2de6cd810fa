/*
 * Exclusive codes 0 to 2 for KTV stage lighting logic, compared directly rather than combined as
 * bits.
 */
package brinotor;

import java.io.Serializable;

/**
 * ktv氛围灯的灯光逻辑
 */
public class DefaultStageLogic implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _DEFAUlT_STAGE_LOGIC_INVALID = 0;// 无效
	public static final int _DEFAUlT_STAGE_LOGIC_CLIENT = 1;// 前端逻辑
	public static final int _DEFAUlT_STAGE_LOGIC_NOT_DISPLAY = 2;// 不需要展示
}

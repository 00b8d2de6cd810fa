/*
 * Serializable holder of two int mask codes, with zero marking the invalid value.
 */
package dordazo;

import java.io.Serializable;

public class ControlMask implements Serializable
{
	// 无效
	public static final int _E_CTL_MASK_INVALID = 0;
	// 忽略 tips 总数超限控制
	public static final int _E_CTL_MASK_PAGE_LIMIT_IMMUNE = 1;

	private static final long serialVersionUID = 0L;

}

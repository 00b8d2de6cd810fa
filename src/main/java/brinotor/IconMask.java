/*
 * Icon bit flags; test one with bitwise AND, as in (mask & 1).
 */
package brinotor;

import java.io.Serializable;

/**
 *  ICON 掩码
 */
public class IconMask implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ICON_MASK_GIF = 1;// 是否有动态icon
}

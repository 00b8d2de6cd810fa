/*
 * Bit flags for atmosphere parts, each a distinct power of two, so several combine in one int with
 * bitwise OR. For example, BGM | BUNDLE gives 5, and (5 & 4) != 0 tests the bundle bit.
 */
package brinotor;

import java.io.Serializable;

/**
 * 氛围灯掩码
 */
public class AtmosphereMask implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ATMOSPHERE_MASK_INVALID = 0;// 无效
	public static final int _ATMOSPHERE_MASK_BGM = 1;// 背景音乐
	public static final int _ATMOSPHERE_MASK_BACK_GROUND = 2;// 背景图
	public static final int _ATMOSPHERE_MASK_BUNDLE = 4;// 灯光套餐
	public static final int _ATMOSPHERE_MASK_KTV_STAGE = 8;// 动态主题包
	public static final int _ATMOSPHERE_MASK_KTV_BACK_GROUND = 16;// 主题背景图
	public static final int _ATMOSPHERE_MASK_KTV_THEME_PACKAGE = 32;// 主题包
	public static final int _ATMOSPHERE_MASK_CUSTOM_BACK_GROUND = 64;//自定义背景图
	public static final int _ATMOSPHERE_MASK_KTV_CUSTOM_BACK_GROUND = 128;//自定义动态主题背景
}

/*
 * Atmosphere type codes, one per item, compared with == rather than combined. Unlike
 * AtmosphereMask, they run 1, 2, 3, 5, 6, 7, so a type number is not a mask bit.
 */
package brinotor;

import java.io.Serializable;

/**
 * 氛围类型
 */
public class AtmosphereType implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ATMOSPHERE_TYPE_INVALID = 0;// 无效
	public static final int _ATMOSPHERE_TYPE_BGM = 1;// 背景音乐
	public static final int _ATMOSPHERE_TYPE_BACK_GROUND = 2;// 背景图
	public static final int _ATMOSPHERE_TYPE_BUNDLE = 3;// 灯光套餐
	public static final int _ATMOSPHERE_TYPE_KTV_STAGE = 5;// 动态主题包
	public static final int _ATMOSPHERE_TYPE_KTV_BACK_GROUND = 6;// 动态主题背景图
	public static final int _ATMOSPHERE_TYPE_KTV_THEME_PACKAGE = 7;// 主题包
}

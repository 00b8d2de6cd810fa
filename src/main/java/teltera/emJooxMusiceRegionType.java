/*
 * Groups int constants for region types with no instance state; the values skip numbers and are
 * not listed in order, so compare against the names rather than index by value.
 */
package teltera;

import java.io.Serializable;

public final class emJooxMusiceRegionType implements Serializable
{
	public static final int _ENUM_JOOX_REGION_HK = 1;
	public static final int _ENUM_JOOX_REGION_ID_EN = 9;
	public static final int _ENUM_JOOX_REGION_MM_MY = 13;
	public static final int _ENUM_JOOX_REGION_MY = 3;
	public static final int _ENUM_JOOX_REGION_MY_EN = 8;
	public static final int _ENUM_JOOX_REGION_MY_ZH_CN = 7;
	public static final int _ENUM_JOOX_REGION_TH_TH = 10;
	public static final int _ENUM_JOOX_REGION_ZA_EN = 12;
}

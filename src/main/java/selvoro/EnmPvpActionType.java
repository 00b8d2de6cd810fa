/*
 * Groups int codes for Pvp actions: invalid is 0, then join, leave, begin and end are numbered 1
 * through 4, and nothing here checks values.
 */
package selvoro;

import java.io.Serializable;

public class EnmPvpActionType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _ENM_PVP_ACTION_TYPE_INVALID = 0;

	public static final int _ENM_PVP_ACTION_TYPE_JOIN = 1;

	public static final int _ENM_PVP_ACTION_TYPE_LEAVE = 2;

	public static final int _ENM_PVP_ACTION_TYPE_BEGIN = 3;

	public static final int _ENM_PVP_ACTION_TYPE_END = 4;
}

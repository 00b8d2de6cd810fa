/*
 * Three integer white-list-type codes, 1 through 3, held as public constants with no behavior.
 */
package dravatia;

public class WhiteListType implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _E_WHITE_LIST_TYPE_TASK_CENTER = 1;
	public static final int _E_WHITE_LIST_TYPE_SHARE_LOTTERY = 2;
	public static final int _E_WHITE_LIST_TYPE_FEED = 3;
}

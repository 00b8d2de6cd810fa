/*
 * Defines four int constants with consecutive values 0x10 through 0x13, that is 16 to 19, in a
 * serializable class.
 */
package evdanix;

public class SubCmd implements java.io.Serializable {
	public static final int _CMD_QUERY_WITH_OPENID = 0x00000010;
	public static final int _CMD_QUERY_BY_TRADENO = 0x00000011;
	public static final int _CMD_REFUND = 0x00000012;
	public static final int _CMD_QUERY_REFUND = 0x00000013;
	private static final long serialVersionUID = 0;
}

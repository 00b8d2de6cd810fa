/*
 * Defines four int constants: _OK is 0, and the other three are the negative ints -32000, -32001
 * and -32002.
 */
package evdanix;

public class RetCode implements java.io.Serializable {
	public static final int _OK = 0x00000000;
	public static final int _ERR_NOT_EXIST = 0xFFFF8300;
	public static final int _ERR_SERVICE_EXCEPTION = 0xFFFF82FF;
	public static final int _ERR_ARG_EXCEPTION = 0xFFFF82FE;
	private static final long serialVersionUID = 0;
}

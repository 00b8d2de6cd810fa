/*
 * Holds two int command constants, a main command word and a sub command word, with no behaviour
 * of their own.
 */
package elvolin;

import java.io.Serializable;

public class EM_CMD implements Serializable {
	private static final long serialVersionUID = 0L;

	/*
	 * 主命令字
	 */
	public final static int _MAIN_CMD_SHARE_COVER = 0x0061;

	/*
	 * 子命令字
	 */
	public final static int _SUB_CMD_GET = 0x01;
}

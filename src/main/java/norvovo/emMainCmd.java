/*
 * Holds a single main command code, value 0, as a static int constant.
 */
package norvovo;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
	public static final int _MAIN_CMD_PIC_URL_ADAPTER = 0;
	private static final long serialVersionUID = 0L;
}

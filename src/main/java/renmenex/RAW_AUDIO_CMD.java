/*
 * Defines two int constants, 0x99 and 0x01, as command codes, and holds no instance state.
 */
package renmenex;

import java.io.Serializable;

public class RAW_AUDIO_CMD   implements Serializable
{
	private static final long serialVersionUID = 0;

	public static final int _MAIN_CMD_RAW_AUDIO = 0x99;

	public static final int _CMD_RAW_AUDIO_ADD = 0x01;
}

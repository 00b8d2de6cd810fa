/*
 * Defines one main command, 153, and one sub-command, 1, as int constants, with no state or
 * behavior.
 */
package zennovik;

import java.io.Serializable;

/*
* @brief 上报音乐健康度指令字
*/

public class MUSIC_HEALTH_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	
	public static final int _MAIN_CMD_MUSIC_HEALTH = 153;

	public static final int _CMD_COLLECT_HEALTH_DATA = 1; //健康度数据上报

	public MUSIC_HEALTH_CMD()
	{
	}
}

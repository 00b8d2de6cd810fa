/*
 * Defines command words as int constants: one main command, 153, and sub-commands numbered 1 to 13
 * under it. The class holds no state and has no behavior beyond these constants. Implementing
 * Serializable and the public constructor add nothing used here.
 */
package zennovik;

import java.io.Serializable;

/*
* @brief 健康度指令字
*/

public class KG_HEALTH_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	
	/**
	 * Equal to the main command in MUSIC_HEALTH_CMD, so a check on this value alone cannot tell
	 * the two classes' commands apart.
	 */
	public static final int _MAIN_CMD_KG_HEALTH = 153;

	public static final int _CMD_KG_HEALTH_GET_DATA = 1; //查询分值
	public static final int _CMD_KG_HEALTH_ADD_DATA = 2; //采集分值
	public static final int _CMD_KG_HEALTH_COMMIT_CHECK = 3;

	public static final int _CMD_KG_HEALTH_GET_STATS = 4; //获取个人统计
	public static final int _CMD_KG_HEALTH_REPORT_DETECT = 5; //上报检测结果
	public static final int _CMD_KG_HEALTH_REPORT_PUNISH = 6; //上报处罚
	public static final int _CMD_KG_HEALTH_QUERY_PUNISH = 7; //查询处罚记录
	public static final int _CMD_KG_HEALTH_GET_BH = 8;
	public static final int _CMD_KG_HEALTH_REPORT_VALIDATE = 9; //校验结果上报
	public static final int _CMD_KG_HEALTH_REPORT_LANG = 10; //上报语言
	public static final int _CMD_KG_HEALTH_USER_HEALTH = 11; //用户健康度
	public static final int _CMD_KG_HEALTH_REPORT_PROFILE_MODIFY = 12; //自己资料修改
	public static final int _CMD_KG_HEALTH_REPORT_RISK_UID = 13; //个人资料可疑上报

	public KG_HEALTH_CMD()
	{
	}
}

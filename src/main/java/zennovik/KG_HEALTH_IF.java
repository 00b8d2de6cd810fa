/*
 * Lists interface numbers as int constants, one per operation, with no state or behavior. The
 * numbers are not contiguous and do not follow from the sub-command values in KG_HEALTH_CMD. For
 * example, GET_STATS is 112600039 here but 4 there, so each value has to be looked up rather than
 * computed from the other.
 */
package zennovik;

import java.io.Serializable;

//健康度接口号
public class KG_HEALTH_IF implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _IF_KG_HEALTH_GET_DATA = 112600029; //查询分值
	public static final int _IF_KG_HEALTH_ADD_DATA = 112600030; //采集分值
	public static final int _IF_KG_HEALTH_COMMIT_CHECK = 112600031;

	public static final int _IF_KG_HEALTH_GET_STATS = 112600039; //获取个人统计
	public static final int _IF_KG_HEALTH_REPORT_DETECT = 112700120; //上报检测结果
	public static final int _IF_KG_HEALTH_REPORT_PUNISH = 112700144; //上报处罚
	public static final int _IF_KG_HEALTH_QUERY_PUNISH = 112700163; //查询处罚记录
	public static final int _IF_KG_HEALTH_GET_BH = 112700164;
	public static final int _IF_KG_HEALTH_REPORT_VALIDATE = 112700165; //校验结果上报
	public static final int _IF_KG_HEALTH_REPORT_LANG = 112700167; //上报语言
	public static final int _IF_KG_HEALTH_USER_HEALTH = 113200092; //查询用户健康度
	public static final int _IF_KG_HEALTH_PROFILE_MODIFY = 113500245; //上报用户资料修改
	public static final int _IF_KG_HEALTH_PASS_REPORT = 113500345;
	public static final int _IF_KG_HEALTH_REPORT_RISK_UID = 115000680; //个人资料可疑上报

	public KG_HEALTH_IF()
	{
	}
}

/*
 * Two int ID constants, one for a module and one for a report switch. The class holds no state.
 */
package bratarel;

import java.io.Serializable;

public class emDeterCrawlerMODID  implements Serializable
{
	private static final long serialVersionUID = 0L;

	/** 上报给确定性ugc寻宝插件的模块id*/
	public static final int _DETER_CRAWLER_MOD_ID = 298006806;
	/** 判断是否要上报确定性ugc寻宝插件*/
	public static final int _IF_DETER_CRAWLER_REPORT = 180006494;
}

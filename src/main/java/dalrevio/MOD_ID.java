/*
 * Defines one public int constant, _E_MOD_ID_REC_ALGORITHM_CACHE, in a class with no instance
 * fields.
 */
package dalrevio;

import java.io.Serializable;

public class MOD_ID implements Serializable
{

	private static final long serialVersionUID = 0;

	//模块参数定义
	//推荐算法缓存服务模块ID
	public static final int _E_MOD_ID_REC_ALGORITHM_CACHE = 231000111;
}

/*
 * Holds one public static int constant, _E_IF_REC_ALGORITHM_CACHE_GET, in a Serializable class.
 */
package dalrevio;

import java.io.Serializable;

public class IF implements Serializable
{

	private static final long serialVersionUID = 0;

	//查询缓存接口
	public static final int _E_IF_REC_ALGORITHM_CACHE_GET = 130900001;
}

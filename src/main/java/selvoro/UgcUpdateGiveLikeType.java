/*
 * Defines int codes for like actions: 0 is the null value, 1 and 2 are the two actions, and 3
 * comes one past them.
 */
package selvoro;

import java.io.Serializable;

/**
 * 点赞操作类型
 */
public class UgcUpdateGiveLikeType implements Serializable {
	private static final long serialVersionUID = 0L;
	static public final int _E_UGC_UPDATE_GIVE_LIKE_NULL = 0;
	static public final int _E_UGC_UPDATE_GIVE_LIKE_ADD = 1;	// 点赞
	static public final int _E_UGC_UPDATE_GIVE_LIKE_DEL = 2;	// 取消点赞
	static public final int _E_UGC_UPDATE_GIVE_LIKE_MAX = 3;
}

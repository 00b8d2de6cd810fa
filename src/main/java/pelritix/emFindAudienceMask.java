/*
 * Defines two distinct single-bit flags, 1 and 2, which can be set together as 3.
 */
package pelritix;

import java.io.Serializable;

public class emFindAudienceMask implements Serializable
{
    private static final long serialVersionUID = 0L;
	//mask
	public static final int _FIND_AUDIENCE_MASK_ONLINE_USER = (1<<0); // 只拉取在线用户
	public static final int _FIND_AUDIENCE_MASK_ACTION_INFO = (1<<1); // 拉取用户上次进入等行为信息


}

/*
 * Exclusive role codes numbered 1 to 5 for a user in a KTV room, with no role given the value 0,
 * so an unset int matches none of them.
 */
package ralvibex;

import java.io.Serializable;

public class emKtvUserRole implements Serializable {
	/**
	 * 主播角色
	 */
	public static final int _KTV_USER_ROLE_ANCHOR = 1;
	/**
	 * 房主
	 */
	public static final int _KTV_USER_ROLE_HOST = 2;
	/**
	 * 上麦嘉宾
	 */
	public static final int _KTV_USER_ROLE_MIKE = 3;
	/**
	 * 未上麦但能唱歌的听众
	 */
	public static final int _KTV_USER_ROLE_VOICE = 4;
	/**
	 * 听众
	 */
	public static final int _KTV_USER_ROLE_AUDIENCE = 5;
    private static final long serialVersionUID = 0L;
}

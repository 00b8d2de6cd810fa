/*
 * Key string sub_appid, kept apart from the game_appid key.
 */
package pelretix.cnst;

/**
 * 游戏二级APPID
 */
public interface REMARK_KEY_SUB_APPID {
	public static final String value = "sub_appid";
}

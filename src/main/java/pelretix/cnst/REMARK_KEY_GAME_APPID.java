/*
 * Key string game_appid; separate from the sub_appid key defined alongside.
 */
package pelretix.cnst;

/**
 * 游戏APPID
 */
public interface REMARK_KEY_GAME_APPID {
	public static final String value = "game_appid";
}

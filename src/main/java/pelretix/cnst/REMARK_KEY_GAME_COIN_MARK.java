/*
 * Key string gc_mark; keys are case-sensitive when matched with equals.
 */
package pelretix.cnst;

/**
 * 游戏币标记
 */
public interface REMARK_KEY_GAME_COIN_MARK {
	public static final String value = "gc_mark";
}

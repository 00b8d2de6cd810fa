/*
 * Key string gc_is_free; the constant holds only the key, not any flag value.
 */
package pelretix.cnst;

/**
 * 游戏币是否免费的标记
 */
public interface REMARK_KEY_GAME_COIN_IS_FREE {
	public static final String value = "gc_is_free";
}

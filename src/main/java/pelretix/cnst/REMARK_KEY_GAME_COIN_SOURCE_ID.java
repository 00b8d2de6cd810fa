/*
 * Key string gc_src_id, differing from gc_src_type only by its suffix.
 */
package pelretix.cnst;

/**
 * 游戏币来源ID
 */
public interface REMARK_KEY_GAME_COIN_SOURCE_ID {
	public static final String value = "gc_src_id";
}

/*
 * Key string gc_src_type; interface constants need no implementing class to read.
 */
package pelretix.cnst;

/**
 * 游戏币来源类型
 */
public interface REMARK_KEY_GAME_COIN_SOURCE_TYPE {
	public static final String value = "gc_src_type";
}

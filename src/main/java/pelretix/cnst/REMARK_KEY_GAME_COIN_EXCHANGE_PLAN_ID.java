/*
 * Key string gc_plan_id, sharing the gc_ prefix with other game-coin keys.
 */
package pelretix.cnst;

/**
 * 游戏币兑换方案ID
 */
public interface REMARK_KEY_GAME_COIN_EXCHANGE_PLAN_ID {
	public static final String value = "gc_plan_id";
}

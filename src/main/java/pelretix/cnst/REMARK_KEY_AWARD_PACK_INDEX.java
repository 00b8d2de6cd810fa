/*
 * Key string award_p_idx, a position key separate from award_p_id.
 */
package pelretix.cnst;

/**
 * 在礼包里的位置
 */
public interface REMARK_KEY_AWARD_PACK_INDEX {
	public static final String value = "award_p_idx";
}

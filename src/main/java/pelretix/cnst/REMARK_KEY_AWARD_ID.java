/*
 * Key string award_id, distinct from award_p_id used for pack ids.
 */
package pelretix.cnst;

/**
 * 发奖唯一ID，一次发奖（一条流水记录）对应的ID
 */
public interface REMARK_KEY_AWARD_ID {
	public static final String value = "award_id";
}

/*
 * Key string award_p_id; compare keys with equals, not reference identity.
 */
package pelretix.cnst;

/**
 *  礼包Id
 */
public interface REMARK_KEY_AWARD_PACK_ID {
	public static final String value = "award_p_id";
}

/*
 * Key string sh_rate, separate from the trans_rate key defined alongside.
 */
package pelretix.cnst;

/**
 * 分成率
 */
public interface REMARK_KEY_SHARE_RATE {
	public static final String value = "sh_rate";
}

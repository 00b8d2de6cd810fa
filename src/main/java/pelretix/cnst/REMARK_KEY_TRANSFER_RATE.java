/*
 * Key string trans_rate, distinct from the sh_rate key for share rates.
 */
package pelretix.cnst;

/**
 * 分帐率
 */
public interface REMARK_KEY_TRANSFER_RATE {
	public static final String value = "trans_rate";
}

/*
 * Key string pet; editing it changes every caller's key only after recompiling.
 */
package pelretix.cnst;

/**
 * 支付有效类型
 */
public interface REMARK_KEY_PAY_EFFECTIVE_TYPE {
	public static final String value = "pet";
}

/*
 * Key string pay_place; declared modifiers are redundant inside an interface.
 */
package pelretix.cnst;

/**
 * 支付位置
 */
public interface REMARK_KEY_PAY_PLACE {
	public static final String value = "pay_place";
}

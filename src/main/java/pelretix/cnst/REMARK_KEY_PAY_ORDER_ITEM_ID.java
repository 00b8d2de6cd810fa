/*
 * Key string pay_item_id; it omits the order segment of its interface name.
 */
package pelretix.cnst;

/**
 * 充值对应的支付订单item ID
 */
public interface REMARK_KEY_PAY_ORDER_ITEM_ID {
	public static final String value = "pay_item_id";
}

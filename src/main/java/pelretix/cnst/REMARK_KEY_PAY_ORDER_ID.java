/*
 * Key string pay_order_id, distinct from pay_item_id used for order items.
 */
package pelretix.cnst;

/**
 * 充值对应的支付订单ID
 */
public interface REMARK_KEY_PAY_ORDER_ID {
	public static final String value = "pay_order_id";
}

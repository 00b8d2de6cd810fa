/*
 * Key string gift_t, abbreviated unlike the gift_id and gift_num keys.
 */
package pelretix.cnst;

/**
 * 礼物的类别
 */
public interface REMARK_KEY_GIFT_TYPE {
	public static final String value = "gift_t";
}

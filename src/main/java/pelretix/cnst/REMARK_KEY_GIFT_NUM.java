/*
 * Key string gift_num; the constant names the key, not a count.
 */
package pelretix.cnst;

/**
 * 礼物的数目
 */
public interface REMARK_KEY_GIFT_NUM {
	public static final String value = "gift_num";
}

/*
 * Key string lbn, a three-letter abbreviation kept exactly as written.
 */
package pelretix.cnst;

/**
 * 这笔收入消费关联到的消费（来源）单号
 */
public interface REMARK_KEY_LINK_BILLNO {
	public static final String value = "lbn";
}

/*
 * Single String key constant actid; interface fields are implicitly public, static, final.
 */
package pelretix.cnst;

/**
 * 活动ID
 */
public interface REMARK_KEY_ACT_ID {
	public static final String value = "actid";
}

/*
 * Key string ugc_id held as a single compile-time String constant.
 */
package pelretix.cnst;

/**
 * UGCID
 */
public interface REMARK_KEY_UGC_ID {
	public static final String value = "ugc_id";
}

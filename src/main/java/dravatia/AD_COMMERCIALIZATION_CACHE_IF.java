/*
 * Seven integer interface identifiers for the cache operations named below. They are compile-time
 * constants that callers inline, so a changed value takes effect only after those callers are
 * rebuilt.
 */
package dravatia;

public class AD_COMMERCIALIZATION_CACHE_IF implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _IF_AD_COMMERCIALIZATION_CACHE_GET_EXCITATION_AD_CONF = 130400164;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_WHITE_LIST = 130100053;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_GET_TASK_DONE_TIMES = 130400179;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_INCR_TASK_DONE_TIMES = 130400180;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_DEL_TASK_CONDITION_NUM = 130400181;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_INCR_TASK_CONDITION_NUM = 130400182;
	public static final int _IF_AD_COMMERCIALIZATION_CACHE_SET_SEE_AD_REPORT_REQ_NX = 180006837;
}

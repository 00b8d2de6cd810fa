/*
 * Compile-time constant award_sid is inlined into callers; recompile them after changes.
 */
package pelretix.cnst;

/**
 * 发奖场景ID
 */
public interface REMARK_KEY_AWARD_SCENE_ID {
	public static final String value = "award_sid";
}

/*
 * Key string show_id; a compile-time constant, so usable in switch case labels.
 */
package pelretix.cnst;

/**
 * 演唱会ID
 */
public interface REMARK_KEY_SHOW_ID {
	public static final String value = "show_id";
}

/*
 * Holds key string con_loc as an implicitly static final interface field.
 */
package pelretix.cnst;

/**
 * 这笔消费发起的位置
 */
public interface REMARK_KEY_CONSUME_LACATION {
	public static final String value = "con_loc";
}

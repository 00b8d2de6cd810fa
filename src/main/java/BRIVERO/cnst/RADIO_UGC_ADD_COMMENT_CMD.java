/*
 * Exposes one shared command-name string constant through the interface field value.
 */
package BRIVERO.cnst;

public interface RADIO_UGC_ADD_COMMENT_CMD {
	public final static String value = "ugc.radio_add_comment";
}

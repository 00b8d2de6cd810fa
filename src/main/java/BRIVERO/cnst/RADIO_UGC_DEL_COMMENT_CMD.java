/*
 * Exposes one shared command-name string constant through the interface field value.
 */
package BRIVERO.cnst;

public interface RADIO_UGC_DEL_COMMENT_CMD {
	public final static String value = "ugc.radio_del_comment";
}

/*
 * Exposes one shared command-name string constant through the interface field value.
 */
package BRIVERO.cnst;

public interface RADIO_UGC_MY_COMMENT_LIST_CMD {
	public final static String value = "ugc.radio_my_comment_list";
}

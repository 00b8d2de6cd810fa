/*
 * Exposes one shared command-name string constant through the interface field value.
 */
package BRIVERO.cnst;

public interface RADIO_UGC_RECOM_LIST_CMD {

	public final static String value = "ugc.radio_recomugclist";
}

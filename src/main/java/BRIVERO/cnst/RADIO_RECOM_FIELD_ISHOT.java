/*
 * Exposes one shared string constant, the field key ishot, through value.
 */
package BRIVERO.cnst;

public interface RADIO_RECOM_FIELD_ISHOT {

	public final static String value = "ishot";
}

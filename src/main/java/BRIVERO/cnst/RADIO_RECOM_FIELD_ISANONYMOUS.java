/*
 * Exposes one shared string constant, the field key isanonymous, through value.
 */
package BRIVERO.cnst;

public interface RADIO_RECOM_FIELD_ISANONYMOUS {

	public final static String value = "isanonymous";
}

/*
 * Defines the string "ismv" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_ISMV {
    public static final String value = "ismv";
}

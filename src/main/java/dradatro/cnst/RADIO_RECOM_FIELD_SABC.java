/*
 * Defines the string "sabc" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_SABC {
    public static final String value = "sabc";
}

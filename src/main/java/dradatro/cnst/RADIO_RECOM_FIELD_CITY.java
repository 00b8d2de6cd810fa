/*
 * Defines the string "city" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_CITY {
    public static final String value = "city";
}

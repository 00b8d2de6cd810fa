/*
 * Defines the string "sex" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_SEX {
    public static final String value = "sex";
}

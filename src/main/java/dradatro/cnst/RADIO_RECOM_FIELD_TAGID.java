/*
 * Defines the string "tagid" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_TAGID {
    public static final String value = "tagid";
}

/*
 * Defines the string "isanonymous" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_ISANONYMOUS {
    public static final String value = "isanonymous";
}

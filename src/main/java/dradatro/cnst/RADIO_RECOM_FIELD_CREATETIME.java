/*
 * Defines the string "createtime" as a shared constant named value.
 */
package dradatro.cnst;

public interface RADIO_RECOM_FIELD_CREATETIME {
    public static final String value = "createtime";
}

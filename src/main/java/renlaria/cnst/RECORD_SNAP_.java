/*
 * Exposes one string constant through the interface field value, ending with an underscore.
 */
package renlaria.cnst;

public interface RECORD_SNAP_ {
    public static final String value = "RECORD_SNAP_";
}

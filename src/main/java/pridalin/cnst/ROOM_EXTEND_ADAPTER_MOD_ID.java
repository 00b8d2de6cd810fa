/*
 * Holds a single int constant. As a field of an interface, value is implicitly public, static and
 * final.
 */
package pridalin.cnst;

public interface ROOM_EXTEND_ADAPTER_MOD_ID {
    public static final int value = 298002916;
}

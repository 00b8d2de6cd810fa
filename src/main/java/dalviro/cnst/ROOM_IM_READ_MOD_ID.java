/*
 * Exposes a single int identifier through the interface constant value, with no instance needed.
 */
package dalviro.cnst;

public interface ROOM_IM_READ_MOD_ID {
    public static final int value = 213000436;
}

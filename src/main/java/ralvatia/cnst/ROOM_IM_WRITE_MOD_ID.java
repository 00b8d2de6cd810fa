/*
 * Interface exposing a single int constant named value.
 */
package ralvatia.cnst;

public interface ROOM_IM_WRITE_MOD_ID {
    int value = 213100081;
}

/*
 * Declares one integer constant, exposed as the interface field value.
 */
package valvarex.cnst;

public interface ROOM_SEARCH_MOD_ID {
    int value = 217400304;
}

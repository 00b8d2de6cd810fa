/*
 * Exposes a single int module id as an interface constant.
 */
package telnomex.cnst;

public interface ROOM_ROBOT_SVR_MOD_ID {
    int value = 298002592;
}

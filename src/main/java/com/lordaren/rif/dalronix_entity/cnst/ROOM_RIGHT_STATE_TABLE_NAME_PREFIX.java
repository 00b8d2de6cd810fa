/*
 * String.format pattern for a table name: a string slot, then an integer slot.
 */
package com.lordaren.rif.dalronix_entity.cnst;

public interface ROOM_RIGHT_STATE_TABLE_NAME_PREFIX {
    String value = "t_rif_room_right_state_%s_%d";
}

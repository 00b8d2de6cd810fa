/*
 * Constant key CHARACTER_LIST; fields in an interface are implicitly public static final.
 */
package com.lordaren.rif.dalronix_entity.cnst;

public interface ROOM_RIGHT_CHARACTER_LIST_KEY {
    String value = "CHARACTER_LIST";
}

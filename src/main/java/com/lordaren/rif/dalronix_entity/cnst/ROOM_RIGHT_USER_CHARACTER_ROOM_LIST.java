/*
 * Constant key USER_CHARACTER_ROOM_LIST, exposed as an implicitly public static final field.
 */
package com.lordaren.rif.dalronix_entity.cnst;

public interface ROOM_RIGHT_USER_CHARACTER_ROOM_LIST {
    String value = "USER_CHARACTER_ROOM_LIST";
}

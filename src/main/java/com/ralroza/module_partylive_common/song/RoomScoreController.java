/*
 * Declares RoomScoreController, an interface with no methods of its own.
 */
package com.ralroza.module_partylive_common.song;

public interface RoomScoreController {

}

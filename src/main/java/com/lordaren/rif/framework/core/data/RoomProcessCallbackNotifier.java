/*
 * Routes room lifecycle events through static methods with no instance state: entering a room or
 * failing to, exiting or failing to, creation, joining, cancellation, process errors and
 * completion. Each notify method passes its arguments unchanged to the matching on method, so
 * handling for an event belongs in that on method, and every caller of the notify method gets it.
 * No argument is checked for null; values pass straight through.
 */
package com.lordaren.rif.framework.core.data;

/**
 * The class is final and exposes only static methods, so it is called directly and never
 * subclassed.
 */
public final class RoomProcessCallbackNotifier { public static void onEnterRoomFailed(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) { }
  /**
   * Failure and error notifications forward the Throwable as the third argument, after the
   * callback and room info.
   */
  public static void notifyEnterRoomFailed(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) {
    onEnterRoomFailed(room_process_callback, rif_room_info, throwable);
  }

  public static void onEnterRoomSucceeded(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) { }
  public static void notifyEnterRoomSucceeded(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) {
    onEnterRoomSucceeded(room_process_callback, rif_room_info);
  }

  public static void onExitRoom(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) { }
  public static void notifyExitRoom(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) {
    onExitRoom(room_process_callback, rif_room_info);
  }

  public static void onExitRoomFailed(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) { }
  public static void notifyExitRoomFailed(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) {
    onExitRoomFailed(room_process_callback, rif_room_info, throwable);
  }

  public static void onRoomCreated(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) { }
  public static void notifyRoomCreated(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) {
    onRoomCreated(room_process_callback, rif_room_info);
  }

  public static void onRoomJoined(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) { }
  public static void notifyRoomJoined(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info) {
    onRoomJoined(room_process_callback, rif_room_info);
  }

  public static void onProcessCancelled(final RoomProcessCallback room_process_callback) { }
  /**
   * Cancellation and finish notifications pass only the callback, with no room info or throwable.
   */
  public static void notifyProcessCancelled(final RoomProcessCallback room_process_callback) {
    onProcessCancelled(room_process_callback);
  }

  public static void onRoomProcessError(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) { }
  /**
   * notifyRoomProcessError has the same argument list as the enter and exit failure methods, so a
   * caller can switch among them without changing arguments.
   */
  public static void notifyRoomProcessError(final RoomProcessCallback room_process_callback, final RifRoomInfo rif_room_info, final Throwable throwable) {
    onRoomProcessError(room_process_callback, rif_room_info, throwable);
  }

  public static void onProcessFinished(final RoomProcessCallback room_process_callback) { }
  public static void notifyProcessFinished(final RoomProcessCallback room_process_callback) {
    onProcessFinished(room_process_callback);
  }

}

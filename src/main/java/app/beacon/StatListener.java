/*
 * Callbacks that receive a changed uin, time value or string id.
 */
package app.beacon;

public interface StatListener {
  void onUinChanged(long newUin);

  void onTimeChanged(long newTime);

  void onIdChanged(String newId);
}

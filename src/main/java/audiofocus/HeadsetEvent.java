package audiofocus;

/**
 * Told when a headset (wired or Bluetooth A2DP) is plugged in or out.
 */
public interface HeadsetEvent {

    void onHeadsetPlug(boolean plugged);
}

package observer;

/** Told when a watched item has been shown long enough to count as seen; gets the extras the item was registered with. */
public interface ExposureObserver {
    void onExposure(Object... extras);
}

package app.exposure4;

import observer.ExposureObserver;

/**
 * Observer that is also told when an item that already fired is reset.
 */
public interface ExposureListener extends ExposureObserver {

    /**
     * Called when an already exposed item is reset.
     *
     * @param params snap of Object[] params
     */
    void notifyExposure(final Object[] params);

}

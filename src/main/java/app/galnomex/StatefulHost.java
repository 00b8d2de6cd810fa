/*
 * Declares an active flag with getter and setter, plus adding and removing HeadsetEvent listeners.
 */
package app.galnomex;

import audiofocus.HeadsetEvent;

public interface StatefulHost {
    void addListener(HeadsetEvent listener);

    boolean isActive();

    void removeListener(HeadsetEvent listener);

    void setActive(boolean isActive);
}

// Stands in for hilt-android's ApplicationComponentManager: the app's component owner type (hiltsupport).
package dagger.hilt.android.internal.managers;

import hiltsupport.ComponentManagerOwner;

/** Builds the application component from its supplier once, on first use, and keeps it. */
public final class ApplicationComponentManager implements ComponentManagerOwner {
    private final ComponentSupplier componentCreator;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ApplicationComponentManager(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}

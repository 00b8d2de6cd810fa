package services;

import android.content.Context;

/** A service that ServiceLocator hands out; its builder injects the adapter that joins it to the app. */
public interface BasePresenter<T> {
    void injectAdapter(T adapter);

    /** Called with the app's context once the service is built; services that set up override it. */
    default void onCreate(Context context) {
    }

    /** Whether the service can be used; services answer through ValidityChecker. */
    default boolean getIsValid() {
        return true;
    }
}

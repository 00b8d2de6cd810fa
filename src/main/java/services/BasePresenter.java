package services;

/** A service that ServiceLocator hands out; its builder injects the adapter that joins it to the app. */
public interface BasePresenter<T> {
    void injectAdapter(T adapter);
}

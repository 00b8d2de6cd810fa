package services;

/** What a ServiceBuilder is handed to reach the other services while it builds its own. */
public interface ServiceManager2 {
    <T> T getService(Class<T> serviceClass);
}

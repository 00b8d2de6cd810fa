/*
 * Lets futures of scheduled tasks be registered and removed as listeners.
 */
package app.thread2;

public interface TaskObserver<T> {
    void addListener(TaskFuture<T> f);
    void removeListener(TaskFuture<T> f);
}

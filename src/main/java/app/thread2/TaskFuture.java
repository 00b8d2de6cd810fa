/*
 * Handle on a scheduled task: its cancellation and completion state, and its result.
 */
package app.thread2;

public interface TaskFuture<T> {
    boolean isCancelled();

    boolean isDone();

    T get();
}

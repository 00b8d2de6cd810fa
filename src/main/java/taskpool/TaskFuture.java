/*
 * Handle returned on submit: cancel the task or ask whether it finished.
 */
package taskpool;

public interface TaskFuture<T> {
    void cancel();

    boolean isDone();
}

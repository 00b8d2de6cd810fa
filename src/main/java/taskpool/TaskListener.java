/*
 * Callbacks a pool thread makes as a submitted task starts and finishes.
 */
package taskpool;

public interface TaskListener<T> {
    void onStart(TaskFuture<T> future);

    void onFinish(TaskFuture<T> future);
}

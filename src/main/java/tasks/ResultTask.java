/*
 * Holds a single outcome of asynchronous work, either a value or an exception, and calls the
 * registered listeners when that outcome arrives. A setter records the outcome under the object's
 * monitor and then walks the listener lists inside that same locked section. Adding a listener
 * before completion queues it. Adding one afterwards runs it at once, but only if its kind matches
 * the outcome. The static factories return tasks that are already complete, so any listener added
 * to them runs immediately.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an in-app update request: it succeeds with a value or fails with an exception,
 * and hands it to the listeners added before or after it completes (on the caller's thread).
 */
public class ResultTask<T> {
    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    public interface OnCompleteListener<T> {
        void onComplete(ResultTask<T> task);
    }

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnCompleteListener<T>> completeListeners = new ArrayList<>();

    public static <T> ResultTask<T> succeeded(T result) {
        ResultTask<T> task = new ResultTask<>();
        task.setResult(result);
        return task;
    }

    public static <T> ResultTask<T> failed(Exception e) {
        ResultTask<T> task = new ResultTask<>();
        task.setException(e);
        return task;
    }

    /**
     * Success listeners run before complete listeners. All of them run while this monitor is held,
     * so another thread calling any synchronized method here waits until they return.
     */
    public synchronized void setResult(T value) {
        complete = true;
        result = value;
        for (OnSuccessListener<? super T> l : successListeners) l.onSuccess(value);
        for (OnCompleteListener<T> l : completeListeners) l.onComplete(this);
    }

    public synchronized void setException(Exception e) {
        complete = true;
        exception = e;
        for (OnFailureListener l : failureListeners) l.onFailure(e);
        for (OnCompleteListener<T> l : completeListeners) l.onComplete(this);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    /** The result; a failure of the given type is thrown as it is, any other as IllegalStateException. */
    public synchronized <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized ResultTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Once the task is complete, a success listener added to a failed task is neither called
        // nor stored; failure listeners on a successful task are treated the same way.
        if (!complete) successListeners.add(listener);
        else if (exception == null) listener.onSuccess(result);
        return this;
    }

    public synchronized ResultTask<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (exception != null) listener.onFailure(exception);
        return this;
    }

    public synchronized ResultTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (!complete) completeListeners.add(listener);
        else listener.onComplete(this);
        return this;
    }

    @Override
    public String toString() {
        return "ResultTask{complete=" + complete + ", result=" + result + ", exception=" + exception + "}";
    }
}

/*
 * Add, remove and remove-then-dispose on Disposable items, each reporting success.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean removeAndDispose(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean add(Disposable disposable);
}

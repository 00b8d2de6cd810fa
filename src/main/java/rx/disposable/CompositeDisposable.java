/*
 * Keeps a list of child disposables, created on first add, guarded by this object's monitor and a
 * volatile disposed flag. add, remove and removeAndDispose change the list only while the flag is
 * false. dispose sets the flag once, detaches the list under the lock, and then disposes the
 * children outside it through disposeList. After that, add disposes each incoming item at once and
 * returns false.
 */
package rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Stays null until the first add and is set back to null by dispose; the methods here read it
     * inside synchronized (this).
     */
    public List<Disposable> disposables;
    /**
     * Volatile so that the unlocked fast-path checks see a dispose made on another thread; no
     * method here sets it back to false.
     */
    public volatile boolean disposed;

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // Only an item that remove actually found is disposed; a missing item returns false and is
        // left alone.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        // Cheap unlocked check, repeated under the lock because dispose may run in between.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        // Same double check as remove; the list is created lazily inside the lock.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed here so it is not left running,
        // and false shows it was not kept.
        disposable.dispose();
        return false;
    }

    public void disposeList(List<Disposable> list) {
        if (list == null) {
            return;
        }
        List arrayList = null;
        // Every child gets dispose called even if earlier ones throw; non-fatal errors are
        // collected instead of stopping the loop.
        for (Disposable disposable : list) {
            try {
                disposable.dispose();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(th);
            }
        }
        if (arrayList != null) {
            // A single failure is rethrown through wrapOrThrow; two or more, say from the second
            // and third of three children, become one CompositeException holding both.
            if (arrayList.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
            }
            throw new CompositeException(arrayList);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        List<Disposable> list;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the list detached in one critical section, so a concurrent add
            // either lands in the detached list or sees disposed and disposes its own item.
            this.disposed = true;
            list = this.disposables;
            this.disposables = null;
        }
        // Children are disposed outside the lock, so other threads are not blocked while child
        // dispose logic runs.
        disposeList(list);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}

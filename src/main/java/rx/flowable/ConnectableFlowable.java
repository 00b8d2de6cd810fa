/*
 * A Flowable that is started through connect and can be shared: refCount wraps the result of
 * publish in a FlowableRefCount.
 */
package rx.flowable;

import io.reactivex.disposables.b_2;
import io.reactivex.internal.operators.flowable.FlowablePublishAlt;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.flowable.p0_2;
import io.reactivex.plugins.RxJavaPlugins;

import reactive.Flowable;

import functions.Consumer;

public abstract class ConnectableFlowable<T> extends Flowable<T> {
    public abstract void connect(Consumer<? super b_2> connection);

    /**
     * For a p0_2 instance, builds a FlowablePublishAlt from its a() and b() and passes it through
     * RxJavaPlugins.onAssembly. Any other instance is returned unchanged.
     */
    public final ConnectableFlowable<T> publish() {
        if (this instanceof p0_2) {
            p0_2 publishing = (p0_2) this;
            return RxJavaPlugins.onAssembly(new FlowablePublishAlt(publishing.a(), publishing.b()));
        }
        return this;
    }

    /**
     * Each call creates a new FlowableRefCount, passed through RxJavaPlugins.onAssembly.
     */
    public Flowable<T> refCount() {
        return RxJavaPlugins.onAssembly(new FlowableRefCount(publish()));
    }
}

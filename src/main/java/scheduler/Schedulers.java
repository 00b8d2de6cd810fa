/*
 * Holds five process-wide scheduler instances, set once in a static initializer. Four of them come
 * from passing a supplier to the matching RxJavaPlugins init hook, which may substitute a
 * replacement. Each supplier returns a constant from its own nested holder class, so that
 * scheduler is built only when its supplier is first called. The trampoline instance is taken
 * directly. getComputationScheduler runs the stored value through the plugin call-time hook on
 * every call, while getTrampolineScheduler returns the field as it is.
 */
package scheduler;

import core.GradientColorHelper;

import app.function.ThrowingSupplier;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The holder class for Schedulers' standard instances and their factories.
 * <p>
 * You can replace the standard schedulers via the RxJavaPlugins class.
 *
 * @see RxJavaPlugins
 */
public final class Schedulers {
    public static final GradientColorHelper singleScheduler;

    public static final GradientColorHelper computationScheduler;

    public static final GradientColorHelper ioScheduler;

    public static final GradientColorHelper trampolineScheduler;

    public static final GradientColorHelper newThreadScheduler;

    static {
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

        ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());

        trampolineScheduler = TrampolineScheduler.instance();

        newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * Each call goes through RxJavaPlugins.onComputationScheduler, so a handler installed later
     * still takes effect; with no handler the stored field comes back.
     */
    public static GradientColorHelper getComputationScheduler() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * No plugin hook is applied here, so every call returns the same instance.
     */
    public static GradientColorHelper getTrampolineScheduler() {
        return trampolineScheduler;
    }

    public static final class SingleSupplier implements ThrowingSupplier<GradientColorHelper> {
        @Override
        public GradientColorHelper get() {
            return SingleHolder.INSTANCE;
        }
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, when this class is first initialized on the
     * first read of INSTANCE, under class-initialization locking.
     */
    public static final class SingleHolder {
        public static final GradientColorHelper INSTANCE = new SingleScheduler();
    }

    public static final class ComputationSupplier implements ThrowingSupplier<GradientColorHelper> {
        @Override
        public GradientColorHelper get() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class ComputationHolder {
        public static final GradientColorHelper INSTANCE = new ComputationScheduler();
    }

    public static final class IoSupplier implements ThrowingSupplier<GradientColorHelper> {
        @Override
        public GradientColorHelper get() {
            return IoHolder.INSTANCE;
        }
    }

    public static final class IoHolder {
        public static final GradientColorHelper INSTANCE = new IoScheduler();
    }

    public static final class NewThreadSupplier implements ThrowingSupplier<GradientColorHelper> {
        @Override
        public GradientColorHelper get() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class NewThreadHolder {
        public static final GradientColorHelper INSTANCE = new NewThreadScheduler();
    }
}

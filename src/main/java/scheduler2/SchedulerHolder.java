/*
 * Builds the process-wide RxJava schedulers once, when the class is initialized, and hands them
 * out through static accessors. For single, computation, IO and new-thread, the static block
 * passes a supplier to the matching RxJavaPlugins init hook; each supplier reads a nested holder
 * class, so a default scheduler is only constructed if that supplier's call runs. The accessors
 * then pass the stored field through the matching RxJavaPlugins on-hook on every call, except
 * trampolineScheduler, which returns the shared instance directly.
 */
package scheduler2;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import qr0.x;

/**
 * 调度器持有者
 */
public final class SchedulerHolder {

  public static final x SINGLE;
  public static final x COMPUTATION;
  public static final x IO;
  public static final x TRAMPOLINE;
  public static final x NEW_THREAD;


  static {
    SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

    COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

    IO = RxJavaPlugins.initIoScheduler(new IoSupplier());

    // Taken straight from the library's singleton with no init hook, so no plugin can replace it
    // here.
    TRAMPOLINE = TrampolineScheduler.instance();

    NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
  }

  public static final class SingleSupplier implements Callable<x> {
    @Override public x call() throws Exception {
      return SingleHolder.scheduler;
    }
  }

  public static final class ComputationSupplier implements Callable<x> {
    @Override public x call() throws Exception {
      return ComputationHolder.scheduler;
    }
  }

  public static final class IoSupplier implements Callable<x> {
    @Override public x call() throws Exception {
      return IoHolder.scheduler;
    }
  }

  public static final class NewThreadSupplier implements Callable<x> {
    @Override public x call() throws Exception {
      return NewThreadHolder.scheduler;
    }
  }

  public static final class SingleHolder {
    /**
     * Java class loading defers this construction until the holder class is first used, as
     * SingleSupplier.call does; the other holders work the same way.
     */
    public static final x scheduler = new SingleScheduler();
  }

  public static final class ComputationHolder {
    public static final x scheduler = new ComputationScheduler();
  }

  public static final class IoHolder {
    public static final x scheduler = new IoScheduler();
  }

  public static final class NewThreadHolder {
    public static final x scheduler = new NewThreadScheduler();
  }

  public static x computationScheduler() {
    return RxJavaPlugins.onComputationScheduler(COMPUTATION);
  }

  public static x executorScheduler(Executor executor) {
    // Creates a new scheduler on each call, wrapping the given executor; callers that need one
    // shared instance must keep it themselves.
    return new ExecutorScheduler(executor, false);
  }

  public static x newThreadScheduler() {
    return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
  }

  public static x singleScheduler() {
    return RxJavaPlugins.onSingleScheduler(SINGLE);
  }

  public static x trampolineScheduler() {
    return TRAMPOLINE;
  }
}

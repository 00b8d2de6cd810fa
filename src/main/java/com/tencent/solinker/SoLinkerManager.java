/*
 * Coordinates installing and loading native libraries through one shared instance. init builds the
 * installer. When the linker applies and an install dir exists, it also builds the loader, a
 * thread pool and a background thread. That thread installs pending files, submits one task per
 * missing library, signals the initializer and then waits on every future in turn. Callers reach
 * linkLibrary through loadLibraryInternal or relinkLibrary; an installed library is loaded at
 * once, otherwise linkLibrary waits for the init signal, finds the matching future, raises its
 * priority if it has not started and waits on it. Every task result passes through the
 * synchronized waitTaskResult to SoLoader2 and the listener.
 */
package com.tencent.solinker;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.component.utils.LogUtil;
import com.tencent.solinker.threadpool.LinkExecutor;
import com.tencent.solinker.threadpool.ThreadPoolFactory;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SoLinkerManager {
    /**
     * Eagerly created singleton; getInstance returns it, and SoLoader2 reaches the manager through
     * it when linking configured dependencies.
     */
    public static SoLinkerManager instance = new SoLinkerManager();
    public LoadListener listener;
    // 线程池
    public LinkExecutor threadPool;
    // 优先级
    public AtomicInteger taskCounter;
    /**
     * Every submitted task mapped to its future. Entries are never removed here, so retries add
     * further entries for the same library name, and canRetry counts those entries.
     */
    public Map<SoLinkTask, Future<LinkResult>> futures;
    public SoLoader2 soLoader;
    public Context context;
    public SoInstaller installer;
    /**
     * Released by the background init thread once preloadTasks has filled futures; linkLibrary
     * blocks on it until then.
     */
    public volatile AtomicInitializer initializer;
    /**
     * Set at the end of the first init call whether or not the loader was created, so later calls
     * only refresh the SoUtils context.
     */
    public boolean initialized;

    public static synchronized SoLinkerManager getInstance() {
        return instance;
    }

    public SoLinkerManager() {
        futures = new ConcurrentHashMap<>();
        taskCounter = new AtomicInteger();
        context = null;
        soLoader = null;
        initializer = new AtomicInitializer(false);
        initialized = false;
    }

    /**
     * 校验全进程,这样做一般就是用户自己处理so动态加载的逻辑
     */
    public void checkMultiProcessInit() {
        // With no installer, init has not run in this process; if the config asks for all
        // processes, an exception is thrown instead of falling back to System.loadLibrary.
        if (installer == null) {
            SoConfig config = SoConfig.getConfig();
            if (config.mAllProcess) {
                throw new IllegalArgumentException("multiProcess should initalize self");
            }
        }
    }

    /**
     * 动态调整任务优先级
     */
    public final void adjustTaskPriority(SoLinkTask task) {
        // After preloadTasks the counter only grows, so the task gets a number above any handed
        // out so far: with three preloaded tasks at 3, 2 and 1, the first adjusted task gets 4.
        int newPriority = taskCounter.incrementAndGet();
        int oldPriority = task.getPriority();
        LogUtil.d("SoLinkerManager", "adjustTask " + task.getName() + " priority to " + newPriority);
        task.setPriority(newPriority);
        // The task's own priority is already overwritten, so the old value is passed to the pool
        // separately.
        threadPool.updatePriority(oldPriority, newPriority);
    }

    /**
     * 为所有待安装的 so 提交任务
     */
    public final void preloadTasks() {
        // Priorities count down from the list size, so earlier configs get larger numbers: three
        // missing libraries get 3, 2 and 1, and the counter starts at 3 for later adjustments.
        List<SoConfig.LibraryInfo> missingConfigs = installer.getMissingConfigs();
        int curPriority = missingConfigs.size();
        taskCounter.set(curPriority);

        for (SoConfig.LibraryInfo config : missingConfigs) {
            SoLinkTask task = new SoLinkTask(config, installer, curPriority, installer.getInstaller());
            Future<LinkResult> future = threadPool.submit(task, curPriority);
            futures.put(task, future);
            curPriority--;
        }
    }

    public final void loadLibraryInternal(String libName) {
        checkMultiProcessInit();

        // Without an installer the library goes straight to System.loadLibrary;
        // checkMultiProcessInit has already thrown if that is not allowed.
        if (installer == null) {
            System.loadLibrary(libName);
            return;
        }
        relinkLibrary(libName);
    }

    /**
     * 加载so库：
     * 1、没有配置或已经安装的，直接交给加载器
     * 2、未安装的，等待初始化完成后同步等待对应任务
     */
    public void linkLibrary(String libName) {
        LogUtil.d("SoLinkerManager", "linkLibrary " + libName);
        // Only libraries listed in an enabled config take the install path; all others go to the
        // loader directly with stage 3.
        if (SoUtils.findConfig(SoUtils.toLibFileName(libName)) != null) {
            // An installed library needs no task and is loaded right away with code 100, the only
            // code for which SoLoader2.load attempts a load.
            if (installer.isInstalled(libName)) {
                soLoader.load(new LinkResult(libName).withCode(100)
                        .withStage(2)
                        .withMessage("has installed " + libName)
                );
            } else {
                // Until the background thread signals, futures may still be empty, so the caller
                // blocks here and the time spent is reported as wait time.
                if (initializer.get()) {
                    linkLibrarySync(libName, 0);
                } else {
                    long start = SystemClock.elapsedRealtime();
                    initializer.awaitSignal();
                    long waitTime = SystemClock.elapsedRealtime() - start;
                    LogUtil.d("SoLinkerManager", "wait time " + waitTime);
                    linkLibrarySync(libName, waitTime);
                }
            }
        } else {
            soLoader.load(new LinkResult(libName).withCode(100)
                    .withStage(3)
                    .withMessage("no config " + libName)
            );
        }
    }

    /**
     * 调用方同步加载so文件
     */
    public final void linkLibrarySync(String libName, long waitTime) {
        LogUtil.d("SoLinkerManager", "linkLibrarySync " + libName + " waitTime " + waitTime);
        String libFile  = SoUtils.toLibFileName(libName);
        Future<LinkResult> future = null;
        SoLinkTask task = null;
        // The loop does not break: when retries left several tasks with this file name, the last
        // one met in map iteration order is used.
        for (Map.Entry<SoLinkTask, Future<LinkResult>> entry : futures.entrySet()) {
            if (entry.getKey().getName().equals(libFile)) {
                future = entry.getValue();
                task = entry.getKey();
            }
        }
        // No task was found, so either the library is already installed or the file on disk is
        // checked and possibly reinstalled or resubmitted.
        if (future == null || task == null) {
            if (installer.isInstalled(libName)) {
                LogUtil.d("SoLinkerManager", "linkLibrary future task has done " + libName);
                soLoader.load(new LinkResult(libName).withCode(100)
                        .withWaitTime(waitTime)
                        .withMessage("future task has installed " + libName)
                );
            } else {
                checkSoFile(libName);
            }

        } else if (!task.isStarted()) {
            adjustTaskPriority(task);
            waitTaskResult(task, future, true, waitTime);
        } else {
            // A started task may already have installed the library; if so it is loaded directly
            // without blocking on the future.
            if (installer.isInstalled(libName)) {
                LogUtil.d("SoLinkerManager", "linkLibrary future task has done " + libName);
                soLoader.load(new LinkResult(libName).withCode(100)
                        .withWaitTime(waitTime)
                        .withMessage("future task has installed " + libName)
                );
            } else {
                waitTaskResult(task, future, true, waitTime);
            }
        }
    }

    /**
     * 校验so文件
     */
    public final void checkSoFile(String libName) {
        LogUtil.d("SoLinkerManager", "checkSoFile libName is " + libName);
        String lib = SoUtils.toLibFileName(libName);
        int checkRet = 0;
        // A file found in the install dir goes through installLib, whose code 100 lets it be
        // loaded; a missing file yields 120.
        File libFile = new File(installer.getPaths().getInstallDir(), lib);
        if (libFile.exists()) {
            checkRet = installer.installLib(libFile);
        } else {
            checkRet = 120;
        }
        if (checkRet == 100) {
            soLoader.load(new LinkResult(libName).withCode(checkRet)
                    .withStage(2)
                    .withMessage("lib file check and install " + libName + " with code " + checkRet)
            );
        } else {
            // Any other code leads to a new task unless this library already has three entries in
            // futures, in which case the failure is reported.
            if (canRetry(lib)) {
                doLinkAndLoadTask(lib);
            } else {
                soLoader.load(new LinkResult(libName).withCode(checkRet)
                        .withStage(2)
                        .withMessage(libName + " is not exist")
                );
            }
        }
    }

    public final boolean canRetry(String lib) {
        int retryCount = 0;
        // Counts entries whose task name equals lib: the preloaded task plus one retry gives 2,
        // still below 3, so one more retry is allowed.
        for (Map.Entry<SoLinkTask, Future<LinkResult>> entry : futures.entrySet()) {
            if (lib.equals(entry.getKey().getName())) {
                ++retryCount;
            }
        }

        return retryCount < 3;
    }

    /**
     * 重新提交任务加载丢失的so
     */
    public final void doLinkAndLoadTask(String lib) {
        LogUtil.d("SoLinkerManager", "doLinkAndLoadTask " + lib);
        SoConfig.LibraryInfo config = SoUtils.findConfig(lib);
        // Takes the next counter value so the retry ranks above every earlier task, then waits
        // synchronously with no init wait time.
        int ownPriority = taskCounter.incrementAndGet();
        SoLinkTask task = new SoLinkTask(config, installer, ownPriority, installer.getInstaller());
        Future<LinkResult> future = threadPool.submit(task, ownPriority);
        futures.put(task, future);
        waitTaskResult(task, future, true, 0);
    }

    public void relinkLibrary(String libName) {
        SoPaths soPath = installer.getPaths();
        // Without an install dir or a loader, ReLinker loads the library instead.
        if (soPath.hasInstallDir() && soLoader != null) {
            linkLibrary(libName);
        } else {
            LogUtil.e("SoLinkerManager", "relinkLibrary " + libName + " because install dir is null");
            ReLinker.loadLibrary(context, libName);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Blocks on future.get. An interrupt yields code 104 and an execution exception yields 103,
     * each wrapped in a new LinkResult named from the task file name, so libfoo.so becomes foo.
     * Every result returned has stage 1.
     */
    public final LinkResult getTaskResult(SoLinkTask task, Future<LinkResult> future) {
        LinkResult result = null;
        int code = 0;
        try {
            result = future.get();
            code = 120;
        } catch (InterruptedException e) {
            LogUtil.d("SoLinkerManager", "solinker task interrupted" + task.getName(), e);
            code = 104;
        } catch (ExecutionException e) {
            LogUtil.e("SoLinkerManager", "solinker task execution exception " + task.getName(), e);
            code = 103;
        }

        if (result == null) {
            result = new LinkResult(SoUtils.getLibName(task.getName())).withCode(code);
        }
        result.withStage(1);
        return result;
    }

    /**
     * The context goes to SoUtils on every call, but the rest runs only on the first. When the
     * linker does not apply or there is no install dir, soLoader and threadPool stay null,
     * relinkLibrary falls back to ReLinker, and the initializer is never signalled.
     */
    public void init(@NonNull Context context1) {
        SoUtils.setContext(context1);
        if (!initialized) {
            context = context1.getApplicationContext();
            listener = new DefaultListener();
            boolean isNeedLnk = SoUtils.shouldUseLinker();
            installer = new SoInstaller(context1, listener, isNeedLnk);
            if (isNeedLnk && installer.getPaths().hasInstallDir()) {
                soLoader = new SoLoader2(context1, installer, listener);
                ThreadFactory factory = new ThreadFactory() {
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "linker");
                        // Threads run at Thread.MAX_PRIORITY and are not daemon threads; the same
                        // factory also creates the init thread below.
                        t.setPriority(10);
                        t.setDaemon(false);
                        return t;
                    }
                };
                threadPool = ThreadPoolFactory.create(factory);
                factory.newThread(new Runnable() {
                    public void run() {
                        // Order matters: pending installs finish and every missing library has a
                        // future before waiters in linkLibrary are released.
                        installer.installPending();
                        preloadTasks();
                        initializer.signalDone();
                        // The background thread then waits on every future with isSync false;
                        // because waitTaskResult is synchronized, this loop and a caller's sync
                        // wait handle one result at a time.
                        if (futures.size() > 0) {
                            Iterator<Map.Entry<SoLinkTask, Future<LinkResult>>> iterator = futures.entrySet().iterator();

                            while (iterator.hasNext()) {
                                Map.Entry<SoLinkTask, Future<LinkResult>> entry = iterator.next();
                                waitTaskResult(entry.getKey(), entry.getValue(), false, 0);
                            }
                        }

                    }
                }).start();
            }

            initialized = true;
        }
    }

    /**
     * Synchronized on the manager, so only one thread at a time blocks on a future and loads. For
     * sync callers the reported wait adds the init wait to the time blocked here: 30 ms waiting
     * for init plus 20 ms on the future gives 50 ms.
     */
    public final synchronized void waitTaskResult(SoLinkTask task, Future<LinkResult> future, boolean isSync, long waitTime) {
        LogUtil.d("SoLinkerManager", "waitTaskResult before : " + task.getName() + " sync :" + isSync);
        long start = 0;
        if (isSync) {
            start = SystemClock.elapsedRealtime();
        }
        LinkResult result = getTaskResult(task, future);
        result.setSync(isSync);
        if (isSync) {
            result.withWaitTime(waitTime + SystemClock.elapsedRealtime() - start);
        }
        LogUtil.d("SoLinkerManager", "waitTaskResult after : " + result + " sync :" + isSync);

        // The result goes to the loader before the listener, so onResultReady follows any load
        // attempt made with it.
        soLoader.load(result);
        listener.onResultReady(result);
    }
}

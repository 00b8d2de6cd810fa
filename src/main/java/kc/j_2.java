/*
 * Runs a dependency graph of start-up tasks. The constructor turns the builder's ids into sets of
 * unmet dependencies plus a reverse map of dependents, and start launches the tasks that have
 * none. Each finished task, under the project's lock, removes itself from its dependents' sets,
 * launches those left empty and counts down remaining. At zero the listener, the monitor and
 * start's onFinish are told, in that order.
 */
package kc;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A project of start-up tasks: each task runs once all the tasks it depends on have finished,
 * on the UI thread or on a worker thread at its priority. A dependency that is no task of the
 * project counts as finished.
 */
public class j_2 {
    private static final String TAG = "InitProject";
    private static final ExecutorService workers = Executors.newCachedThreadPool(r -> new Thread(r, "init-task"));
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, Set<String>> waiting = new LinkedHashMap<>();
    private final Map<String, List<String>> dependents = new LinkedHashMap<>();
    private final Map<String, Long> costs = new LinkedHashMap<>();
    private final f_2 creator;
    private final i_2 listener;
    private final h_2 monitor;
    private int remaining;
    private long startTime;
    private Runnable onFinish;

    private j_2(c_2 builder) {
        creator = builder.creator;
        listener = builder.listener;
        monitor = builder.monitor;
        // For example, with A having no dependencies and B waiting for A and X, where X is no
        // task: waiting becomes A={}, B={A}, dependents becomes A=[B], and remaining is 2.
        for (Map.Entry<String, Set<String>> node : builder.nodes.entrySet()) {
            Set<String> deps = new HashSet<>();
            for (String dep : node.getValue()) {
                if (builder.nodes.containsKey(dep)) {
                    deps.add(dep);
                    List<String> list = dependents.get(dep);
                    if (list == null) {
                        list = new ArrayList<>();
                        dependents.put(dep, list);
                    }
                    list.add(node.getKey());
                }
            }
            waiting.put(node.getKey(), deps);
        }
        remaining = waiting.size();
    }

    /** Runs the project; onFinish runs after its last task. */
    synchronized void start(Runnable onFinish) {
        this.onFinish = onFinish;
        startTime = SystemClock.uptimeMillis();
        if (listener != null) {
            listener.b();
        }
        // With no tasks at all, the project finishes inside start.
        if (remaining == 0) {
            finishProject();
            return;
        }
        // Roots are collected before any launch because a launch can finish synchronously and
        // empty a later task's set, and finished then launches that task itself, so choosing roots
        // inside the same loop could start it twice.
        List<String> roots = new ArrayList<>();
        for (Map.Entry<String, Set<String>> node : waiting.entrySet()) {
            if (node.getValue().isEmpty()) {
                roots.add(node.getKey());
            }
        }
        for (String id : roots) {
            launch(id);
        }
    }

    private void launch(final String id) {
        final l_2 task = creator == null ? null : creator.a(id);
        // A missing task maker or task counts as finished at once with cost 0, so its dependents
        // still run.
        if (task == null) {
            LogUtil.w(TAG, "no task for " + id);
            finished(id, 0);
            return;
        }
        if (task.c) {
            mainHandler.post(() -> run(id, task));
        } else {
            workers.execute(() -> {
                // Pooled threads keep the priority of the last task they ran, so each task sets
                // its own first.
                Process.setThreadPriority(task.b);
                run(id, task);
            });
        }
    }

    private void run(String id, l_2 task) {
        long begin = SystemClock.uptimeMillis();
        // A throwable is only logged, and the task still counts as finished with its elapsed time,
        // so its dependents still run.
        try {
            task.p();
        } catch (Throwable t) {
            LogUtil.e(TAG, "task " + id + " failed", t);
        }
        finished(id, SystemClock.uptimeMillis() - begin);
    }

    /**
     * This is synchronized because tasks finish on the main thread and on worker threads at once.
     */
    private synchronized void finished(String id, long cost) {
        costs.put(id, cost);
        if (listener != null) {
            listener.a(id);
        }
        List<String> next = dependents.get(id);
        if (next != null) {
            for (String dependent : next) {
                Set<String> deps = waiting.get(dependent);
                deps.remove(id);
                if (deps.isEmpty()) {
                    launch(dependent);
                }
            }
        }
        // A task on a dependency cycle never gets an empty set, so remaining never reaches 0 and
        // onFinish never runs.
        if (--remaining == 0) {
            finishProject();
        }
    }

    /**
     * This runs with the lock held, and onFinish runs on the thread of the last task. The monitor
     * gets a copy of the costs, which are kept in finish order.
     */
    private void finishProject() {
        if (listener != null) {
            listener.c();
        }
        if (monitor != null) {
            monitor.a(SystemClock.uptimeMillis() - startTime);
            monitor.b(new LinkedHashMap<>(costs));
        }
        if (onFinish != null) {
            onFinish.run();
        }
    }

    /**
     * Builds a project: tasks by id (a), each then given the ids it waits for (d), the task maker
     * (j), the listener (i) and the monitor (h).
     */
    public static class c_2 {
        /**
         * Insertion order is kept, so roots launch in the order their ids were added.
         */
        private final Map<String, Set<String>> nodes = new LinkedHashMap<>();
        private String last;
        private f_2 creator;
        private i_2 listener;
        private h_2 monitor;

        public c_2 j(f_2 creator) {
            this.creator = creator;
            return this;
        }

        /**
         * Adding an id again keeps its dependencies and makes it the current id for d.
         */
        public c_2 a(String id) {
            if (!nodes.containsKey(id)) {
                nodes.put(id, new HashSet<>());
            }
            last = id;
            return this;
        }

        /**
         * This adds to the id last given to a; called before any a, nodes.get(null) yields null
         * and the call throws.
         */
        public c_2 d(String[] dependencies) {
            for (String dep : dependencies) {
                nodes.get(last).add(dep);
            }
            return this;
        }

        public c_2 i(i_2 listener) {
            this.listener = listener;
            return this;
        }

        public c_2 h(h_2 monitor) {
            this.monitor = monitor;
            return this;
        }

        public j_2 f() {
            return new j_2(this);
        }
    }
}

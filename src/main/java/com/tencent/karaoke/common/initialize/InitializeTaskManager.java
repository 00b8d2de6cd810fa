/*
 * Keeps named startup tasks and their dependency lists in a singleton and passes them to the kc
 * classes that run them. setTasks must come before start. It wraps each AbstractInitTask in an
 * InitializeTask that keeps the task's thread priority and UI-thread flag, adds an IdleInitTask
 * under "task_idle_init", and stores the dependency map. start calls runTasks, which feeds each
 * dependency key, its dependency array, a TaskProvider and two logging callbacks into a builder
 * and passes the result to kc.c_2.r().m; start then calls kc.c_2.r().u(). The TaskProvider
 * resolves a key back to a task through the tasks map. Most methods first let a SwordProxy hook
 * take the call when its SwordSwitches bit is set and it reports support.
 */
package com.tencent.karaoke.common.initialize;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import task.idle.IdleInitTask;
import app.jump.EventListener;
import preload.AbstractInitTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务管理类
 */
public class InitializeTaskManager {
    /**
     * Maps each key to its wrapped task. As a HashMap, a later put with the same key replaces the
     * earlier task.
     */
    public Map<String, InitializeTask> tasks = new HashMap<>();
    /**
     * Null until setTasks runs. While it is null, runTasks passes no keys to the builder.
     */
    public Map<String, String[]> taskDependencies;

    public volatile static InitializeTaskManager instance = null;

    /**
     * Looks up the task for a key in the tasks map. A key with no entry there, such as a
     * dependency name with no matching task, yields null.
     */
    public class TaskProvider implements kc.f_2 {
        @Override
        public InitializeTask a(String key) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[124] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(key, this, 46597);
                if (result.isSupported) {
                    return (InitializeTask) result.result;
                }
            }
            LogUtil.d("==ALPHA==", key);
            return getTasks(InitializeTaskManager.this).get(key);
        }
    }

    /**
     * Double-checked locking on the class object, paired with the volatile instance field.
     */
    public static InitializeTaskManager getInstance() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[125] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 46604);
            if (result.isSupported) {
                return (InitializeTaskManager) result.result;
            }
        }
        if (instance == null) {
            synchronized (InitializeTaskManager.class) {
                if (instance == null) {
                    instance = new InitializeTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据任务依赖关系，设置任务的执行顺序。
     */
    public final void runTasks() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[130] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46644).isSupported) {
            return;
        }
        kc.j_2.c_2 builder = new kc.j_2.c_2().j(new TaskProvider());

        // Only keys of the dependency map reach the builder here; a task held only in tasks is not
        // passed in this loop. A null array means the key is passed with no dependencies.
        if (taskDependencies != null) {
            for (String key : taskDependencies.keySet()) {
                String[] deps = taskDependencies.get(key);
                if (deps != null) {
                    builder.a(key).d(deps);
                } else {
                    builder.a(key);
                }
            }
        }

        // These callbacks only log the finished task key, the project start and the project
        // finish.
        builder.i(new kc.i_2() {
            @Override
            public void a(String key) {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[124] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(key, this, 46600).isSupported) {
                    return;
                }
                LogUtil.i("InitializeTaskManager", "project task finish: " + key);
            }

            @Override
            public void b() {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[123] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 46592).isSupported) {
                    return;
                }
                LogUtil.i("InitializeTaskManager", "onProjectStart: ");
            }

            @Override
            public void c() {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[125] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 46607).isSupported) {
                    return;
                }
                LogUtil.i("InitializeTaskManager", "onProjectFinish: ");
            }
        });

        // These callbacks only log a single time value and a per-key time map.
        builder.h(new kc.h_2() {
            @Override
            public void a(long key) {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[125] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(key, this, 46602).isSupported) {
                    return;
                }
                LogUtil.i("InitializeTaskManager", "monitor time: " + key);
            }

            @Override
            public void b(Map<String, Long> map) {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[124] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(map, this, 46593).isSupported) {
                    return;
                }
                LogUtil.i("InitializeTaskManager", "monitor result: " + map);
            }
        });


        // 构建 project 并交给 kc.c_2
        kc.j_2 project = builder.f();

        kc.c_2.r().m(project);
    }

    public void addListener(EventListener listener) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[128] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 46631).isSupported) {
            return;
        }
        kc.c_2.r().o(listener);
    }

    /**
     * initTasks must be non-null because its keySet is iterated. Null task values are skipped and
     * produce no entry.
     */
    public void setTasks(Map<String, AbstractInitTask> initTasks, Map<String, String[]> dependencies) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[126] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{initTasks, dependencies}, this, 46612).isSupported) {
            return;
        }
        taskDependencies = dependencies;

        for (String key : initTasks.keySet()) {
            final AbstractInitTask task = initTasks.get(key);
            if (task != null) {
                // doExecute, which InitializeTask.p calls, forwards to the captured
                // AbstractInitTask's runTask.
                tasks.put(key, new InitializeTask(key, task.getThreadPriority(), task.isInUiThread()) {

                    @Override
                    public void doExecute() {
                        byte[] switches20 = SwordSwitches.switches20;
                        if (switches20 != null && (switches20[123] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 46591).isSupported) {
                            return;
                        }
                        task.runTask();
                    }

                });
            }
        }

        // Put after the loop, so it replaces any entry with this key that came from initTasks.
        tasks.put("task_idle_init", new IdleInitTask());//空闲任务
    }

    /**
     * runTasks must come first, so the project is handed over before kc.c_2.r().u() is called.
     */
    public void start() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[127] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46624).isSupported) {
            return;
        }
        runTasks();
        kc.c_2.r().u();
    }

    /**
     * Static accessor that TaskProvider uses to reach the outer instance's map.
     */
    public static Map<String, InitializeTask> getTasks(InitializeTaskManager manager) {
        return manager.tasks;
    }
}

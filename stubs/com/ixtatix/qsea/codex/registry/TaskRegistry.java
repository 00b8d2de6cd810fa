// Stand-in for the anti-fraud SDK's registry of the task classes handed to its native engine.
package com.ixtatix.qsea.codex.registry;

import java.util.ArrayList;
import java.util.List;

public class TaskRegistry {
    public final List<Class<?>> tasks = new ArrayList<>();

    public void register(Class<?> task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }
}

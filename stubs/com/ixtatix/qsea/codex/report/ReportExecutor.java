// Stand-in for the anti-fraud SDK's report thread: posted tasks run one after another.
package com.ixtatix.qsea.codex.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportExecutor {
    private static final ReportExecutor INSTANCE = new ReportExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportExecutor() {
    }

    public static ReportExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}

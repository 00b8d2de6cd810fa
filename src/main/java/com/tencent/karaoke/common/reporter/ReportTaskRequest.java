/*
 * Builds a "task.report" network request carrying a TaskHippo with the task key and one
 * ReportItem. The item is made from the report id, the current time in milliseconds, the task key
 * and a one-element list holding reportValue.
 */
package com.tencent.karaoke.common.reporter;

import CYLAREL.ReportItem;
import CYLAREL.TaskHippo;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import base.ErrorListener;

public class ReportTaskRequest extends Request {
    public final WeakReference<ErrorListener> listenerRef;

    public ReportTaskRequest(WeakReference<ErrorListener> weakReference, String taskKey, String reportValue, String reportId) {
        super("task.report");
        this.listenerRef = weakReference;
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(reportValue);
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<ReportItem> arrayList2 = new ArrayList<>();
        arrayList2.add(new ReportItem(20L, 1L, reportId, currentTimeMillis, taskKey, arrayList));
        this.req = new TaskHippo(taskKey, arrayList2);
        // The weak reference itself must not be null; the listener it holds may already be gone.
        setErrorListener(new WeakReference<>(weakReference.get()));
    }
}

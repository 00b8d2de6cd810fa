// Stands in for the unified download SDK's com.tencent.libunifydownload.TaskIdObj: the id that a call writes back.
package com.tencent.libunifydownload;

public class TaskIdObj {
    public long taskId = -1;
}

/*
 * Plain mutable task settings with no logic; delay defaults to 0 and retryCount defaults to 1.
 */
package task;

import app.data.model.task.entity.TaskPayload;

public class TaskConfig {

    public TaskPayload payload;
    public String path;
    public String key;
    public String name;
    public String value;
    public long delay = 0;
    public int retryCount = 1;

}

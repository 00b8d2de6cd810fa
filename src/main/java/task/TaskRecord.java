/*
 * Plain mutable holder with no logic; value is typed Object, so it can hold any kind of value.
 */
package task;

import app.data.model.task.entity.TaskPayload;

public class TaskRecord {
    public int type;
    public TaskPayload payload;
    public String key;
    public String path;

    public String name;
    public long timestamp;
    public Object value;
}

/*
 * Holds five int task-condition values in a JceStruct, carried at tags 0 to 4 by both methods.
 * Unlike the report types, readFrom passes false for every tag, and writeTo writes every field,
 * zeros included. writeTo, readFrom, the field declarations and the constructors all use the same
 * field order, so each constructor fills a leading run and leaves the rest at 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskCondition extends JceStruct{
    private static final long serialVersionUID = 0L;

    /**
     * Writes all five tags in ascending order with no condition, since int fields cannot be null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(task_condition_num, 0);
        _os.i(task_condition_scene_id, 1);
        _os.i(task_condition_play_time, 2);
        _os.i(task_condition_activity_id, 3);
        _os.i(task_condition_theme_id, 4);
    }

    /**
     * Each call passes the field's current value with its tag and false, and its result replaces
     * the field. The order follows writeTo, so a new field needs the next free tag in both
     * methods.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        task_condition_num = _is.e(task_condition_num, 0, false);
        task_condition_scene_id = _is.e(task_condition_scene_id, 1, false);
        task_condition_play_time = _is.e(task_condition_play_time, 2, false);
        task_condition_activity_id = _is.e(task_condition_activity_id, 3, false);
        task_condition_theme_id = _is.e(task_condition_theme_id, 4, false);
    }

    /**
     * Every field starts at 0, which is what the no-argument constructor leaves in place.
     */
    public int task_condition_num = 0;
    public int task_condition_scene_id = 0;
    public int task_condition_play_time = 0;
    public int task_condition_activity_id = 0;
    public int task_condition_theme_id = 0;

    public TaskCondition() {

    }

    public TaskCondition(int task_condition_num) {
        this.task_condition_num = task_condition_num;
    }

    /**
     * TaskCondition(3, 2) sets task_condition_num to 3 and task_condition_scene_id to 2, and
     * leaves play time, activity id and theme id at 0.
     */
    public TaskCondition(int task_condition_num, int task_condition_scene_id) {
        this.task_condition_num = task_condition_num;
        this.task_condition_scene_id = task_condition_scene_id;
    }

    public TaskCondition(int task_condition_num, int task_condition_scene_id, int task_condition_play_time) {
        this.task_condition_num = task_condition_num;
        this.task_condition_scene_id = task_condition_scene_id;
        this.task_condition_play_time = task_condition_play_time;
    }

    public TaskCondition(int task_condition_num, int task_condition_scene_id, int task_condition_play_time, int task_condition_activity_id) {
        this.task_condition_num = task_condition_num;
        this.task_condition_scene_id = task_condition_scene_id;
        this.task_condition_play_time = task_condition_play_time;
        this.task_condition_activity_id = task_condition_activity_id;
    }

    /**
     * Only this constructor sets task_condition_theme_id; every shorter form leaves it at 0.
     */
    public TaskCondition(int task_condition_num, int task_condition_scene_id, int task_condition_play_time, int task_condition_activity_id, int task_condition_theme_id) {
        this.task_condition_num = task_condition_num;
        this.task_condition_scene_id = task_condition_scene_id;
        this.task_condition_play_time = task_condition_play_time;
        this.task_condition_activity_id = task_condition_activity_id;
        this.task_condition_theme_id = task_condition_theme_id;
    }
}

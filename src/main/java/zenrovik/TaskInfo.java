/*
 * Holds one task's display and progress data as a JCE struct. writeTo emits each field under a
 * fixed numeric tag from 0 to 11, and readFrom reads the same tags back in the same order. The tag
 * numbers, not the field order, pair a field with its encoded value, so writer and reader must
 * keep them matched. Constructors fill a leading run of the fields and leave the rest at their
 * initializers. The static cache_task_condition object is shared by every instance and handed to
 * the stream when the nested condition is decoded.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TaskInfo extends JceStruct {
    public static int cache_task_type;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and passed to the stream as the template for decoding tag 4;
     * readFrom never modifies it itself.
     */
    public static TaskCondition cache_task_condition = new TaskCondition();
    public static int cache_task_status = 0;
    public static int cache_task_cycle_type = 0;
    public int task_id = 0;
    public String task_name = "";
    public String task_dec = "";
    public int task_type = 0;
    /**
     * Defaults to null, unlike the string fields; writeTo omits tag 4 while it is null, so a
     * struct built without a condition is encoded with tag 4 absent.
     */
    public TaskCondition task_condition = null;
    public int task_status = 0;
    public int task_cycle_type = 0;
    public int user_finish_num = 0;
    public String jump_url = "";
    public String task_img = "";
    public int activity_task_id = 0;
    public int task_prize_ticket = 0;

    /**
     * Leaves every field at its initializer, which matters because readFrom passes the current int
     * values as fallbacks for absent optional tags.
     */
    public TaskInfo() {
    }

    public TaskInfo(int task_id) {
        this.task_id = task_id;
    }

    public TaskInfo(int task_id, String task_name) {
        this.task_id = task_id;
        this.task_name = task_name;
    }

    public TaskInfo(int task_id, String task_name, String task_dec) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
    }

    /**
     * Each longer constructor sets one more field in tag order; this four-argument form sets tags
     * 0 to 3 and leaves task_condition null and task_status 0.
     */
    public TaskInfo(int task_id, String task_name, String task_dec, int task_type) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type, int user_finish_num) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
        this.user_finish_num = user_finish_num;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type, int user_finish_num, String jump_url) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
        this.user_finish_num = user_finish_num;
        this.jump_url = jump_url;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type, int user_finish_num, String jump_url, String task_img) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
        this.user_finish_num = user_finish_num;
        this.jump_url = jump_url;
        this.task_img = task_img;
    }

    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type, int user_finish_num, String jump_url, String task_img, int activity_task_id) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
        this.user_finish_num = user_finish_num;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
    }

    /**
     * Sets all twelve tagged fields; null strings or a null condition passed here are skipped
     * later by writeTo, except task_name, which writeTo writes without a null check.
     */
    public TaskInfo(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_status, int task_cycle_type, int user_finish_num, String jump_url, String task_img, int activity_task_id, int task_prize_ticket) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_status = task_status;
        this.task_cycle_type = task_cycle_type;
        this.user_finish_num = user_finish_num;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
        this.task_prize_ticket = task_prize_ticket;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags 0 and 1 are written unconditionally, matching readFrom, which reads both as
        // required.
        _os.write(this.task_id, 0);
        _os.write(this.task_name, 1);
        // The local text is reused for tags 2, 8 and 9; a null value skips the write, so that tag
        // is missing from the output.
        String text = this.task_dec;
        if (text != null) {
            _os.write(text, 2);
        }

        _os.write(this.task_type, 3);
        // A null condition writes nothing for tag 4; otherwise the nested struct is encoded under
        // that tag.
        TaskCondition condition = this.task_condition;
        if (condition != null) {
            _os.write(condition, 4);
        }

        // Tags 5 to 7, 10 and 11 hold primitives and are always written, so their zero defaults
        // still appear in the output.
        _os.write(this.task_status, 5);
        _os.write(this.task_cycle_type, 6);
        _os.write(this.user_finish_num, 7);
        text = this.jump_url;
        if (text != null) {
            _os.write(text, 8);
        }

        text = this.task_img;
        if (text != null) {
            _os.write(text, 9);
        }

        _os.write(this.activity_task_id, 10);
        _os.write(this.task_prize_ticket, 11);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback, so an optional tag
        // missing from the input leaves the field unchanged; for example, a reused instance with
        // task_status 3 keeps 3 if tag 5 is absent.
        this.task_id = _is.read(this.task_id, 0, true);
        // Tag 1 is required like tag 0; the remaining reads pass false, which makes tags 2 to 11
        // optional.
        this.task_name = _is.readString(1, true);
        this.task_dec = _is.readString(2, false);
        this.task_type = _is.read(this.task_type, 3, false);
        // Decodes tag 4 using the shared static template and casts the result back to
        // TaskCondition.
        this.task_condition = (TaskCondition)_is.read(cache_task_condition, 4, false);
        this.task_status = _is.read(this.task_status, 5, false);
        this.task_cycle_type = _is.read(this.task_cycle_type, 6, false);
        this.user_finish_num = _is.read(this.user_finish_num, 7, false);
        this.jump_url = _is.readString(8, false);
        this.task_img = _is.readString(9, false);
        this.activity_task_id = _is.read(this.activity_task_id, 10, false);
        this.task_prize_ticket = _is.read(this.task_prize_ticket, 11, false);
    }
}

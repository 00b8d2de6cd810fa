/*
 * Holds the task-condition lists for several task groups, plus two long timestamps, and serializes
 * them through the JceStruct writeTo/readFrom pair. writeTo emits each field under a fixed tag
 * from 0 to 7 and skips any list that is null, while the two timestamps are emitted on every call.
 * readFrom reads the same tags back in the same order and uses the shared static sample lists for
 * the list tags. The samples are class-wide and shared by every instance, and nothing in this
 * class changes them after the static block fills them at class load.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskConditions extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Sample lists shared by all instances and, within this class, read only by readFrom; the
     * static block below puts one default TaskConditionInfo in each.
     */
    public static ArrayList<TaskConditionInfo> cache_activityTaskConditions = null;
    public static ArrayList<TaskConditionInfo> cache_adTaskConditions = null;
    public static ArrayList<TaskConditionInfo> cache_albumTaskConditions = null;
    /**
     * Unlike its siblings, this list is created at declaration. Static initializers run in textual
     * order, so it already exists when the static block adds to it; dropping this initializer
     * would make that block throw NullPointerException.
     */
    public static ArrayList<TaskConditionInfo> cache_dayTaskConditions = new ArrayList<>();
    public static ArrayList<TaskConditionInfo> cache_newbieTaskConditions = null;
    public static ArrayList<TaskConditionInfo> cache_timeLimitTaskConditions = null;
    /**
     * Each list stays null until a constructor or readFrom sets it, and writeTo treats null as
     * "leave this tag out".
     */
    public ArrayList<TaskConditionInfo> activityTaskConditions = null;
    public ArrayList<TaskConditionInfo> adTaskConditions = null;
    public ArrayList<TaskConditionInfo> albumTaskConditions = null;
    public ArrayList<TaskConditionInfo> dayTaskConditions = null;
    /**
     * Timestamps are primitives that default to 0. Unlike the lists, they are written on every
     * writeTo call.
     */
    public long dayTimestamp = 0;
    public ArrayList<TaskConditionInfo> newbieTaskConditions = null;
    public long newbieTimestamp = 0;
    public ArrayList<TaskConditionInfo> timeLimitTaskConditions = null;

    // Sample lists that tell the decoder the element type of each list field
    static {
        // cache_dayTaskConditions already exists from its declaration, so only an element is added
        // here; the other five lists are created first and then filled.
        cache_dayTaskConditions.add(new TaskConditionInfo());
        cache_activityTaskConditions = new ArrayList<>();
        cache_activityTaskConditions.add(new TaskConditionInfo());
        cache_newbieTaskConditions = new ArrayList<>();
        cache_newbieTaskConditions.add(new TaskConditionInfo());
        cache_albumTaskConditions = new ArrayList<>();
        cache_albumTaskConditions.add(new TaskConditionInfo());
        cache_adTaskConditions = new ArrayList<>();
        cache_adTaskConditions.add(new TaskConditionInfo());
        cache_timeLimitTaskConditions = new ArrayList<>();
        cache_timeLimitTaskConditions.add(new TaskConditionInfo());
    }

    /**
     * readFrom overwrites every field, so this no-argument form is enough before decoding.
     */
    public TaskConditions() {
    }

    /**
     * The overloads take parameters in tag order (day 0, activity 1, newbie 2, newbieTimestamp 3,
     * dayTimestamp 4, album 5, ad 6, timeLimit 7), and each one adds the next tag. Fields not
     * passed keep null or 0. Lists are stored by reference, not copied, so later changes the
     * caller makes to them show up here.
     */
    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions, long newbieTimestamp) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
        this.newbieTimestamp = newbieTimestamp;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions, long newbieTimestamp, long dayTimestamp) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
        this.newbieTimestamp = newbieTimestamp;
        this.dayTimestamp = dayTimestamp;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions, long newbieTimestamp, long dayTimestamp, ArrayList<TaskConditionInfo> albumTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
        this.newbieTimestamp = newbieTimestamp;
        this.dayTimestamp = dayTimestamp;
        this.albumTaskConditions = albumTaskConditions;
    }

    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions, long newbieTimestamp, long dayTimestamp, ArrayList<TaskConditionInfo> albumTaskConditions, ArrayList<TaskConditionInfo> adTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
        this.newbieTimestamp = newbieTimestamp;
        this.dayTimestamp = dayTimestamp;
        this.albumTaskConditions = albumTaskConditions;
        this.adTaskConditions = adTaskConditions;
    }

    /**
     * Full form that sets all eight tagged fields.
     */
    public TaskConditions(ArrayList<TaskConditionInfo> dayTaskConditions, ArrayList<TaskConditionInfo> activityTaskConditions, ArrayList<TaskConditionInfo> newbieTaskConditions, long newbieTimestamp, long dayTimestamp, ArrayList<TaskConditionInfo> albumTaskConditions, ArrayList<TaskConditionInfo> adTaskConditions, ArrayList<TaskConditionInfo> timeLimitTaskConditions) {
        this.dayTaskConditions = dayTaskConditions;
        this.activityTaskConditions = activityTaskConditions;
        this.newbieTaskConditions = newbieTaskConditions;
        this.newbieTimestamp = newbieTimestamp;
        this.dayTimestamp = dayTimestamp;
        this.albumTaskConditions = albumTaskConditions;
        this.adTaskConditions = adTaskConditions;
        this.timeLimitTaskConditions = timeLimitTaskConditions;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null list is skipped, so tag 0 does not appear in the output. An empty list is not
        // null and is still written.
        if (this.dayTaskConditions != null) {
            _os.n(this.dayTaskConditions, 0);
        }
        if (this.activityTaskConditions != null) {
            _os.n(this.activityTaskConditions, 1);
        }
        if (this.newbieTaskConditions != null) {
            _os.n(this.newbieTaskConditions, 2);
        }
        // Tags 3 and 4 have no null check because longs cannot be null, so a timestamp of 0 is
        // still emitted.
        _os.j(this.newbieTimestamp, 3);
        _os.j(this.dayTimestamp, 4);
        // Tags 5 to 7 come after the timestamps, which matches the constructor parameter order
        // rather than the field declaration order.
        if (this.albumTaskConditions != null) {
            _os.n(this.albumTaskConditions, 5);
        }
        if (this.adTaskConditions != null) {
            _os.n(this.adTaskConditions, 6);
        }
        if (this.timeLimitTaskConditions != null) {
            _os.n(this.timeLimitTaskConditions, 7);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each read uses the same tag as writeTo; changing a tag on only one side would put data
        // into the wrong field. Each list tag is given its cache list as the sample.
        this.dayTaskConditions = (ArrayList) _is.h(cache_dayTaskConditions, 0, false);
        this.activityTaskConditions = (ArrayList) _is.h(cache_activityTaskConditions, 1, false);
        this.newbieTaskConditions = (ArrayList) _is.h(cache_newbieTaskConditions, 2, false);
        // The current field value is passed in with the tag; on a freshly constructed instance
        // that value is 0.
        this.newbieTimestamp = _is.f(this.newbieTimestamp, 3, false);
        this.dayTimestamp = _is.f(this.dayTimestamp, 4, false);
        this.albumTaskConditions = (ArrayList) _is.h(cache_albumTaskConditions, 5, false);
        this.adTaskConditions = (ArrayList) _is.h(cache_adTaskConditions, 6, false);
        this.timeLimitTaskConditions = (ArrayList) _is.h(cache_timeLimitTaskConditions, 7, false);
    }
}

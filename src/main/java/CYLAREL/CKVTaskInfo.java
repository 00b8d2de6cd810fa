/*
 * Bundles a nested TaskConditions struct on tag 0, a register timestamp on tag 1, a list of
 * DayHistoryItem on tag 2 and a first timestamp on tag 3 for JCE encoding. The static templates
 * cache_conditions and cache_dayHistory tell readFrom which struct and element types to decode.
 * writeTo skips the two reference fields when they are null, while both longs are written every
 * time.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVTaskInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public TaskConditions conditions = null;
    public long registerTimestamp = 0;
    public ArrayList<DayHistoryItem> dayHistory = null;
    public long firstTimestamp = 0;

    public CKVTaskInfo()
    {
    }

    public CKVTaskInfo(TaskConditions conditions)
    {
        this.conditions = conditions;
    }

    public CKVTaskInfo(TaskConditions conditions, long registerTimestamp)
    {
        this.conditions = conditions;
        this.registerTimestamp = registerTimestamp;
    }

    public CKVTaskInfo(TaskConditions conditions, long registerTimestamp, ArrayList<DayHistoryItem> dayHistory)
    {
        this.conditions = conditions;
        this.registerTimestamp = registerTimestamp;
        this.dayHistory = dayHistory;
    }

    public CKVTaskInfo(TaskConditions conditions, long registerTimestamp, ArrayList<DayHistoryItem> dayHistory, long firstTimestamp)
    {
        this.conditions = conditions;
        this.registerTimestamp = registerTimestamp;
        this.dayHistory = dayHistory;
        this.firstTimestamp = firstTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_conditions serves as a prototype so the stream can decode tag 0 as a
        // TaskConditions.
        this.conditions = (TaskConditions) _is.read(cache_conditions, 0, false);
        this.registerTimestamp = _is.read(this.registerTimestamp, 1, false);
        this.dayHistory = (ArrayList<DayHistoryItem>) _is.read(cache_dayHistory, 2, false);
        this.firstTimestamp = _is.read(this.firstTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null conditions or dayHistory is left out of the output, so it appears as an absent
        // tag to a reader.
        if (this.conditions != null)
        {
            _os.write(this.conditions, 0);
        }
        _os.write(this.registerTimestamp, 1);
        if (this.dayHistory != null)
        {
            _os.write(this.dayHistory, 2);
        }
        _os.write(this.firstTimestamp, 3);
    }


    static public TaskConditions cache_conditions;
    static public ArrayList<DayHistoryItem> cache_dayHistory;

    /**
     * Builds the templates once at class load: a default TaskConditions, and a list holding one
     * default DayHistoryItem that gives the element type.
     */
    static 
    {
        cache_conditions = new TaskConditions();
        cache_dayHistory = new ArrayList<DayHistoryItem>();
        DayHistoryItem item = new DayHistoryItem();
        cache_dayHistory.add(item);
    }
}

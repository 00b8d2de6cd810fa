/*
 * Holds one processing stage as a Jce struct: a string, an int stage code, a long time value and
 * four lists of longs under tags 0 to 6, all optional. Constructors fill a leading run of fields
 * in tag order. readFrom decodes each list with the help of its own static one-element prototype.
 * writeTo writes the string and the lists only when they are non-null and always writes the two
 * numbers.
 */
package SELVINIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 
 * feeds消息推送阶段的struct
 */
public class FeedsPushStage extends JceStruct
{
    private static final long serialVersionUID = 0;

    /**
     * Defaults to "", and writeTo sends it unless it is set to null.
     */
    public String strFeedsAddOriginal = "";

    /**
     * A plain int with no range check, so any value is written and read back as it is.
     */
    public int stage_type = 0;

    public long start_process_time = 0;

    /**
     * All four list fields start null and are sent only once they are assigned, either by a
     * constructor or by decoding.
     */
    public ArrayList<Long> follow_uid = null;

    public ArrayList<Long> follow_qq = null;

    public ArrayList<Long> friends_qq = null;

    public ArrayList<Long> qq_needs_push = null;

    public FeedsPushStage()
    {

    }
    public FeedsPushStage(
        String strFeedsAddOriginal
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type,
        long start_process_time
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
        this.start_process_time = start_process_time;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type,
        long start_process_time,
        ArrayList<Long> follow_uid
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
        this.start_process_time = start_process_time;
        this.follow_uid = follow_uid;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type,
        long start_process_time,
        ArrayList<Long> follow_uid,
        ArrayList<Long> follow_qq
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
        this.start_process_time = start_process_time;
        this.follow_uid = follow_uid;
        this.follow_qq = follow_qq;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type,
        long start_process_time,
        ArrayList<Long> follow_uid,
        ArrayList<Long> follow_qq,
        ArrayList<Long> friends_qq
    )
    {
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
        this.start_process_time = start_process_time;
        this.follow_uid = follow_uid;
        this.follow_qq = follow_qq;
        this.friends_qq = friends_qq;
    }
    public FeedsPushStage(
        String strFeedsAddOriginal,
        int stage_type,
        long start_process_time,
        ArrayList<Long> follow_uid,
        ArrayList<Long> follow_qq,
        ArrayList<Long> friends_qq,
        ArrayList<Long> qq_needs_push
    )
    {
        // The constructors store the caller's lists by reference, so later changes to those lists
        // show up in what writeTo sends.
        this.strFeedsAddOriginal = strFeedsAddOriginal;
        this.stage_type = stage_type;
        this.start_process_time = start_process_time;
        this.follow_uid = follow_uid;
        this.follow_qq = follow_qq;
        this.friends_qq = friends_qq;
        this.qq_needs_push = qq_needs_push;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // Absent numeric tags keep the current field values, so stage_type and start_process_time
        // stay 0 on a fresh instance.
        this.strFeedsAddOriginal = _os.readString(0, false);
        this.stage_type = _os.read(this.stage_type, 1, false);
        this.start_process_time = _os.read(this.start_process_time, 2, false);
        // Each list read passes its own prototype so the stream knows to build Long elements, and
        // the result is cast back to ArrayList<Long>.
        this.follow_uid = (ArrayList<Long>)  _os.read(cache_follow_uid, 3, false);
        this.follow_qq = (ArrayList<Long>)  _os.read(cache_follow_qq, 4, false);
        this.friends_qq = (ArrayList<Long>)  _os.read(cache_friends_qq, 5, false);
        this.qq_needs_push = (ArrayList<Long>)  _os.read(cache_qq_needs_push, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Null string and list fields are left out of the output, so their tags are missing rather
        // than empty.
        if (this.strFeedsAddOriginal != null) {
            _os.write(this.strFeedsAddOriginal, 0);
        }
        // The int and the long are written unconditionally, 0 included.
        _os.write(this.stage_type, 1);
        _os.write(this.start_process_time, 2);
        if (this.follow_uid != null) {
            _os.write(this.follow_uid, 3);
        }
        if (this.follow_qq != null) {
            _os.write(this.follow_qq, 4);
        }
        if (this.friends_qq != null) {
            _os.write(this.friends_qq, 5);
        }
        if (this.qq_needs_push != null) {
            _os.write(this.qq_needs_push, 6);
        }
    }
    /**
     * Each list prototype holds one 0L entry only to fix the element type. These statics are built
     * once per class load and shared by all instances.
     */
    public static ArrayList<Long> cache_follow_uid;
    static
    {
        cache_follow_uid = new ArrayList<Long>();
        long _cache_follow_uid_Node1 = 0;
        cache_follow_uid.add(_cache_follow_uid_Node1);
    }

    public static ArrayList<Long> cache_follow_qq;
    static
    {
        cache_follow_qq = new ArrayList<Long>();
        long _cache_follow_qq_Node1 = 0;
        cache_follow_qq.add(_cache_follow_qq_Node1);
    }

    public static int cache_stage_type = 0;

    public static ArrayList<Long> cache_friends_qq;
    static
    {
        cache_friends_qq = new ArrayList<Long>();
        long _cache_friends_qq_Node1 = 0;
        cache_friends_qq.add(_cache_friends_qq_Node1);
    }

    public static ArrayList<Long> cache_qq_needs_push;
    static
    {
        cache_qq_needs_push = new ArrayList<Long>();
        long _cache_qq_needs_push_Node1 = 0;
        cache_qq_needs_push.add(_cache_qq_needs_push_Node1);
    }

}

/*
 * Describes a KTV room activity as a JCE struct: a followed user id, a room id, a list of
 * KtvRoomTask entries and a show id, at tags 0 to 3. Constructors fill a prefix of these fields
 * and set the rest to 0, an empty string or null. writeTo and readFrom share the tag layout, and
 * the shared cache_vctKtvRoomTask, seeded with one default task, is passed into the list read.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KtvRoomActInfo extends JceStruct
{

    public KtvRoomActInfo()
    {
        uFollowUid = 0L;
        strRoomId = "";
        vctKtvRoomTask = null;
        strShowId = "";
    }

    public KtvRoomActInfo(long uFollowUid)
    {
        strRoomId = "";
        vctKtvRoomTask = null;
        strShowId = "";
        this.uFollowUid = uFollowUid;
    }

    public KtvRoomActInfo(long uFollowUid, String strRoomId)
    {
        vctKtvRoomTask = null;
        strShowId = "";
        this.uFollowUid = uFollowUid;
        this.strRoomId = strRoomId;
    }

    public KtvRoomActInfo(long uFollowUid, String strRoomId, ArrayList<KtvRoomTask> vctKtvRoomTask)
    {
        strShowId = "";
        this.uFollowUid = uFollowUid;
        this.strRoomId = strRoomId;
        this.vctKtvRoomTask = vctKtvRoomTask;
    }

    public KtvRoomActInfo(long uFollowUid, String strRoomId, ArrayList<KtvRoomTask> vctKtvRoomTask, String strShowId)
    {
        this.uFollowUid = uFollowUid;
        this.strRoomId = strRoomId;
        this.vctKtvRoomTask = vctKtvRoomTask;
        this.strShowId = strShowId;
    }

    /**
     * Reads the four tags in the same order writeTo uses. uFollowUid is read with its current
     * value, and the task list is read with the shared cache rather than this instance's list.
     */
    @Override
    public void readFrom(c_2 jceinputstream)
    {
        uFollowUid = jceinputstream.f(uFollowUid, 0, false);
        strRoomId = jceinputstream.y(1, false);
        vctKtvRoomTask = (ArrayList<KtvRoomTask>)jceinputstream.h(cache_vctKtvRoomTask, 2, false);
        strShowId = jceinputstream.y(3, false);
    }

    /**
     * uFollowUid at tag 0 is always written. Tags 1 to 3 are skipped when their field is null; for
     * example, the three-argument constructor given a null list leaves only tags 0, 1 and 3 in the
     * output.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.j(uFollowUid, 0);
        if(strRoomId != null)
            jceoutputstream.m(strRoomId, 1);
        if(vctKtvRoomTask != null)
            jceoutputstream.n(vctKtvRoomTask, 2);
        if(strShowId != null)
            jceoutputstream.m(strShowId, 3);
    }

    private static final long serialVersionUID = 0L;
    public static ArrayList<KtvRoomTask> cache_vctKtvRoomTask = new ArrayList<>();

    static 
    {
        cache_vctKtvRoomTask.add(new KtvRoomTask());
    }

    public long uFollowUid;
    public String strRoomId;
    public ArrayList<KtvRoomTask> vctKtvRoomTask;
    public String strShowId;
}

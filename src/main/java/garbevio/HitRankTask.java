/*
 * Holds one hit-rank task as a JCE struct: a type code, title, description, a TaskState, a
 * per-time award value, lists of ChorusAward and UgcInfo entries and a jump URL. Constructors fill
 * the leading fields from arguments and give the rest defaults. writeTo emits each field under a
 * fixed tag from 1 to 8, and readFrom reassigns the same fields from the same tags, so the two
 * methods must keep their tag numbers in step. Static cache_ objects are shared by every instance
 * and passed into readFrom for the struct and list fields.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class HitRankTask extends JceStruct
{

    /**
     * The three text fields get empty strings rather than null, so writeTo emits tags 2, 3 and 8
     * for a default instance, while the null task state and the null lists are skipped.
     */
    public HitRankTask()
    {
        eTaskType = 0;
        strTitle = "";
        strDesc = "";
        stTaskState = null;
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
    }

    /**
     * Each overload takes one more leading field in declaration order and gives every remaining
     * field the same default as the no-argument constructor. For example, new HitRankTask(2, null)
     * keeps a null title, so writeTo writes tags 1, 3, 5 and 8 and skips tags 2, 4, 6 and 7.
     */
    public HitRankTask(int eTaskType)
    {
        strTitle = "";
        strDesc = "";
        stTaskState = null;
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
    }

    public HitRankTask(int eTaskType, String strTitle)
    {
        strDesc = "";
        stTaskState = null;
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
    }

    public HitRankTask(int eTaskType, String strTitle, String strDesc)
    {
        stTaskState = null;
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public HitRankTask(int eTaskType, String strTitle, String strDesc, TaskState stTaskState)
    {
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.stTaskState = stTaskState;
    }

    public HitRankTask(int eTaskType, String strTitle, String strDesc, TaskState stTaskState, long uAwardValuePerTime)
    {
        vctChorusAward = null;
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.stTaskState = stTaskState;
        this.uAwardValuePerTime = uAwardValuePerTime;
    }

    public HitRankTask(int eTaskType, String strTitle, String strDesc, TaskState stTaskState, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward)
    {
        vctUgcinfo = null;
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.stTaskState = stTaskState;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
    }

    public HitRankTask(int eTaskType, String strTitle, String strDesc, TaskState stTaskState, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, ArrayList<UgcInfo> vctUgcinfo)
    {
        strJumpURL = "";
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.stTaskState = stTaskState;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.vctUgcinfo = vctUgcinfo;
    }

    /**
     * The given references are stored as they are, so the lists stay shared with the caller, and
     * any null argument makes writeTo omit that tag.
     */
    public HitRankTask(int eTaskType, String strTitle, String strDesc, TaskState stTaskState, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, ArrayList<UgcInfo> vctUgcinfo, String strJumpURL)
    {
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.stTaskState = stTaskState;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.vctUgcinfo = vctUgcinfo;
        this.strJumpURL = strJumpURL;
    }

    /**
     * Fields are read in ascending tag order 1 to 8, matching writeTo. The primitive reads receive
     * the field's current value, and the struct and list reads receive the shared cache_ objects
     * rather than this instance's fields.
     */
    @Override
    public void readFrom(c_2 jceinputstream)
    {
        eTaskType = jceinputstream.e(eTaskType, 1, false);
        strTitle = jceinputstream.y(2, false);
        strDesc = jceinputstream.y(3, false);
        stTaskState = (TaskState)jceinputstream.g(cache_stTaskState, 4, false);
        uAwardValuePerTime = jceinputstream.f(uAwardValuePerTime, 5, false);
        vctChorusAward = (ArrayList<ChorusAward>)jceinputstream.h(cache_vctChorusAward, 6, false);
        vctUgcinfo = (ArrayList<UgcInfo>)jceinputstream.h(cache_vctUgcinfo, 7, false);
        strJumpURL = jceinputstream.y(8, false);
    }

    /**
     * The primitive fields at tags 1 and 5 are always written. Each reference field is written
     * only when it is non-null, so any of tags 2, 3, 4, 6, 7 and 8 may be absent from the output.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(eTaskType, 1);
        if(strTitle != null)
            jceoutputstream.m(strTitle, 2);
        if(strDesc != null)
            jceoutputstream.m(strDesc, 3);
        if(stTaskState != null)
            jceoutputstream.k(stTaskState, 4);
        jceoutputstream.j(uAwardValuePerTime, 5);
        if(vctChorusAward != null)
            jceoutputstream.n(vctChorusAward, 6);
        if(vctUgcinfo != null)
            jceoutputstream.n(vctUgcinfo, 7);
        if(strJumpURL != null)
            jceoutputstream.m(strJumpURL, 8);
    }

    private static final long serialVersionUID = 0L;
    public static int cache_eTaskType;
    /**
     * This object is created once when the class loads and is handed to every readFrom call, so
     * mutating it affects the reads of all instances.
     */
    public static TaskState cache_stTaskState = new TaskState();
    public static ArrayList<ChorusAward> cache_vctChorusAward = new ArrayList<>();
    public static ArrayList<UgcInfo> cache_vctUgcinfo;

    /**
     * One default element is added to each list cache before any read can use them;
     * cache_vctUgcinfo is created here rather than at its declaration.
     */
    static 
    {
        cache_vctChorusAward.add(new ChorusAward());
        cache_vctUgcinfo = new ArrayList<>();
        cache_vctUgcinfo.add(new UgcInfo());
    }

    public int eTaskType;
    public String strTitle;
    public String strDesc;
    public TaskState stTaskState;
    public long uAwardValuePerTime;
    public ArrayList<ChorusAward> vctChorusAward;
    public ArrayList<UgcInfo> vctUgcinfo;
    public String strJumpURL;
}

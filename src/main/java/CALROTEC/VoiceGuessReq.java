/*
 * Voice-guess request carrying six long fields and an optional list of Long ids. writeTo emits
 * indices 0 through 5 every time and index 6 only when vec_student is set, and readFrom reads the
 * same indices back. A static one-element list, cache_vec_student, is shared by all instances and
 * handed to the list read. Constructors fill fields left to right and default the rest to 0 and
 * null.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// ===================================== voice ===============================================
/**
 * 语音猜歌
 */
public class VoiceGuessReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid;		//uid
    public long score;		//分数
    public long act;
    public long singer;
    public long num;
    public long type;
    public ArrayList<Long> vec_student;		//学生id列表

    public VoiceGuessReq()
    {
        this.uid = 0;
        this.score = 0;
        this.act = 0;
        this.singer = 0;
        this.num = 0;
        this.type = 0;
        // Every constructor except the seven-argument one leaves vec_student null, which makes
        // writeTo skip index 6.
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid)
    {
        this.uid = uid;
        this.score = 0;
        this.act = 0;
        this.singer = 0;
        this.num = 0;
        this.type = 0;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score)
    {
        this.uid = uid;
        this.score = score;
        this.act = 0;
        this.singer = 0;
        this.num = 0;
        this.type = 0;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score, long act)
    {
        this.uid = uid;
        this.score = score;
        this.act = act;
        this.singer = 0;
        this.num = 0;
        this.type  = 0;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score, long act, long singer)
    {
        this.uid = uid;
        this.score = score;
        this.act = act;
        this.singer = singer;
        this.num = 0;
        this.type  = 0;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score, long act, long singer, long num)
    {
        this.uid = uid;
        this.score = score;
        this.act = act;
        this.singer = singer;
        this.num = num;
        this.type  = 0;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score, long act, long singer, long num, long type)
    {
        this.uid = uid;
        this.score = score;
        this.act = act;
        this.singer = singer;
        this.num = num;
        this.type = type;
        this.vec_student = null;
    }
    
    public VoiceGuessReq(long uid, long score, long act, long singer, long num, long type, ArrayList<Long> vec_student)
    {
        this.uid = uid;
        this.score = score;
        this.act = act;
        this.singer = singer;
        this.num = num;
        this.type = type;
        // Keeps the caller's list reference as is, so later changes to that list show up in what
        // writeTo sends.
        this.vec_student = vec_student;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        uid = ojs.f(uid, 0, true);
        score = ojs.f(score, 1, true);
        act = ojs.f(act, 2, true);
        singer = ojs.f(singer, 3, true);
        num = ojs.f(num, 4, true);
        // type and vec_student pass false as the last argument, where fields 0 to 4 pass true.
        type = ojs.f(type, 5, false);
        // The cast to ArrayList<Long> is unchecked, so element types are only checked when
        // elements are used as Long later.
        vec_student = ((ArrayList<Long>) (ojs.h(cache_vec_student, 6, false)));
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.j(uid, 0);
        ojs.j(score, 1);
        ojs.j(act, 2);
        ojs.j(singer, 3);
        ojs.j(num, 4);
        ojs.j(type, 5);
        // With this check a request built by a shorter constructor simply has no index 6; new
        // VoiceGuessReq(7, 90) writes indices 0 to 5 only.
        if (vec_student != null)
        {
            ojs.n(vec_student, 6);
        }
    }
    
    /**
     * Public, static and mutable: one list shared by every instance, so adding to it anywhere
     * changes what every readFrom passes at index 6.
     */
    public static ArrayList<Long> cache_vec_student = new ArrayList<Long>();    
    static
    {
        // Gives the shared list its single element, the Long 0.
        cache_vec_student.add(Long.valueOf(0));
    }
}

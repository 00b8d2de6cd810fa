/*
 * Request reporting a score: a long uid, a long score and a string mid, at indices 0, 1 and 2 in
 * both readFrom and writeTo.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// ===================================== voice ===============================================
/**
 * 上报KG语音歌曲成绩
 */
public class VoiceKgScoreReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid;		//uid
    public long score;		//分数
    public String mid;

    public VoiceKgScoreReq()
    {
        this.uid = 0;
        this.score = 0;
        this.mid = "";
    }
    
    /**
     * Shorter constructors default score to 0 and mid to an empty string; new VoiceKgScoreReq(9,
     * 80) sends 9, 80 and an empty mid.
     */
    public VoiceKgScoreReq(long uid)
    {
        this.uid = uid;
        this.score = 0;
        this.mid = "";
    }
    
    public VoiceKgScoreReq(long uid, long score)
    {
        this.uid = uid;
        this.score = score;
        this.mid = "";
    }
    
    public VoiceKgScoreReq(long uid, long score, String mid)
    {
        this.uid = uid;
        this.score = score;
        this.mid = mid;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        uid = ojs.f(uid, 0, true);
        score = ojs.f(score, 1, true);
        // mid is read by index alone through y, with no current value passed in, unlike the two
        // longs above it.
        mid = ojs.y(2, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.j(uid, 0);
        ojs.j(score, 1);
        ojs.m(mid, 2);
    }
}

/*
 * Voice-interaction request holding a long uin and two ints, question and answer, at indices 0, 1
 * and 2; readFrom and writeTo keep that same order.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// ===================================== voice ===============================================
/**
 * 语音互动
 */
public class VoiceInteractReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uin;		// uin
    public int question;	// 问题
    public int answer;		// 选项

    public VoiceInteractReq()
    {
        this.uin = 0;
        this.question = 0;
        this.answer = 0;
    }

    /**
     * Shorter constructors set the missing question and answer to 0, so new VoiceInteractReq(5)
     * writes 5, 0 and 0.
     */
    public VoiceInteractReq(long uin)
    {
        this.uin = uin;
        this.question = 0;
        this.answer = 0;
    }

    public VoiceInteractReq(long uin, int question)
    {
        this.uin = uin;
        this.question = question;
        this.answer = 0;
    }

    public VoiceInteractReq(long uin, int question, int answer)
    {
        this.uin = uin;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        uin = ojs.f(uin, 0, true);
        // The two int fields go through e on read and i on write, while the long uin uses f and j;
        // a type change on one side needs the matching change on the other.
        question = ojs.e(question, 1, true);
        answer = ojs.e(answer, 2, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.j(uin, 0);
        ojs.i(question, 1);
        ojs.i(answer, 2);
    }
}

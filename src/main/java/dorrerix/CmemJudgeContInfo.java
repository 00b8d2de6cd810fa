/*
 * Wraps one list of JudgeContestInfo entries at tag 0. writeTo writes the list only when it is
 * non-null, and readFrom replaces the field with whatever the read call at tag 0 returns.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemJudgeContInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<JudgeContestInfo> vctJudgeInfo = null;

    public CmemJudgeContInfo() {

    }

    public CmemJudgeContInfo(ArrayList<JudgeContestInfo> vctJudgeInfo) {
        this.vctJudgeInfo = vctJudgeInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctJudgeInfo = (ArrayList<JudgeContestInfo>) jceInputStream.h(cache_vctJudgeInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        if (vctJudgeInfo != null) {
            jos.n(vctJudgeInfo, 0);
        }
    }

    /**
     * Built once when the class loads and holding one default JudgeContestInfo, this list is
     * passed to the list read call in readFrom.
     */
    public static ArrayList<JudgeContestInfo> cache_vctJudgeInfo;

    static {
        cache_vctJudgeInfo = new ArrayList<JudgeContestInfo>();
        JudgeContestInfo judgeContestInfo = new JudgeContestInfo();
        cache_vctJudgeInfo.add(judgeContestInfo);
    }
}

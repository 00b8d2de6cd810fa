/*
 * Pairs an int issue value with a list of ugcInfo entries under tags 0 and 1. Unlike the other
 * structs here, both reads pass true and writeTo writes both fields with no null check. The shared
 * static cache_vecPopular, seeded with one empty ugcInfo, is what readFrom passes in for the list.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class popularIssue extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int issue;
    public ArrayList<ugcInfo> vecPopular;
    public static ArrayList<ugcInfo> cache_vecPopular = new ArrayList<>();

    /**
     * Leaves vecPopular null, and writeTo passes that null straight to the list write.
     */
    public popularIssue() {
        this.issue = 0;
        this.vecPopular = null;
    }

    public popularIssue(int issue) {
        this.vecPopular = null;
        this.issue = issue;
    }

    public popularIssue(int issue, ArrayList<ugcInfo> vecPopular) {
        this.issue = issue;
        this.vecPopular = vecPopular;
    }

    /**
     * Both calls pass true as the last argument, where the other structs pass false.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.issue = jceInputStream.e(this.issue, 0, true);
        this.vecPopular = (ArrayList) jceInputStream.h(cache_vecPopular, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.issue, 0);
        jceOutputStream.n(this.vecPopular, 1);
    }

    // Sample element that tells the decoder the list's element type
    static {
        cache_vecPopular.add(new ugcInfo());
    }
}

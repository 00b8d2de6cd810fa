/*
 * Wraps the pattern units produced by a sentence-pattern match together with a sequence number,
 * serialized under numbers 0 and 1.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 句式匹配结果，包含模式列表
 */
public class LexMatchRes extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ArrayList<LexPatUnit> pat_list = null;
    public int seqno = 0;

    /**
     * Shared by all instances and holds one default LexPatUnit; readFrom passes it in when reading
     * pat_list, and nothing in this class changes it.
     */
    public static ArrayList<LexPatUnit> cache_pat_list = new ArrayList<LexPatUnit>();
    static {
        LexPatUnit l = new LexPatUnit();
        cache_pat_list.add(l);
    }

    public LexMatchRes() {
    }

    public LexMatchRes(ArrayList<LexPatUnit> pat_list) {
        this.pat_list = pat_list;
    }

    public LexMatchRes(ArrayList<LexPatUnit> pat_list, int seqno) {
        this.pat_list = pat_list;
        this.seqno = seqno;
    }

    /**
     * 从流读到对象
     */
    @Override
    public void readFrom(c_2 stream) {
        this.pat_list = (ArrayList<LexPatUnit>) stream.h(cache_pat_list, 0, true);
        // seqno is read with false, unlike pat_list, and passes in its current value.
        this.seqno = stream.e(this.seqno, 1, false);
    }

    /**
     * 从对象写到流
     */
    @Override
    public void writeTo(d_2 stream) {
        stream.n(this.pat_list, 0);
        stream.i(this.seqno, 1);
    }
}

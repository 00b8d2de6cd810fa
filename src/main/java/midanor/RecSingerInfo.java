/*
 * Describes one recommended entry with a long id, a long algorithm id and three strings, and moves
 * them through the JCE struct contract under numbers 0 to 4 in field order. The constructors form
 * a chain of prefixes: each takes the first n fields and sets the rest to zero or an empty string,
 * so the order of parameters matches the order of numbers.
 */
package midanor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecSingerInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public RecSingerInfo() {
        this.singerId = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
    }
    public RecSingerInfo(long singerId) {
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.singerId = singerId;
    }

    public RecSingerInfo(long singerId, long algoId) {
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.singerId = singerId;
        this.algoId = algoId;
    }

    public RecSingerInfo(long singerId, long algoId, String algtype) {
        this.traceId = "";
        this.abtestId = "";
        this.singerId = singerId;
        this.algoId = algoId;
        this.algtype = algtype;
    }

    public RecSingerInfo(long singerId, long algoId, String algtype, String traceId) {
        this.abtestId = "";
        this.singerId = singerId;
        this.algoId = algoId;
        this.algtype = algtype;
        this.traceId = traceId;
    }

    public RecSingerInfo(long singerId, long algoId, String algtype, String traceId, String abtestId) {
        this.singerId = singerId;
        this.algoId = algoId;
        this.algtype = algtype;
        this.traceId = traceId;
        this.abtestId = abtestId;
    }
    /**
     * 推荐歌手
     */
    public long singerId;


    /**
     * 算法id
     */
    public long algoId;


    /**
     * 算法类型
     */
    public String algtype;


    /**
     * 实验推荐traceId
     */
    public String traceId;


    /**
     * 实验推荐abtestId
     */
    public String abtestId;


    @Override
    public void readFrom(c_2 jceInputStream) {
        singerId = jceInputStream.f(singerId, 0, false);
        algoId = jceInputStream.f(algoId, 1, false);
        // The three string reads pass no current value, unlike the two long reads, so each string
        // field takes whatever the reader returns for its number.
        algtype = jceInputStream.y(2, false);
        traceId = jceInputStream.y(3, false);
        abtestId = jceInputStream.y(4, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(singerId, 0);
        jceOutputStream.j(algoId, 1);
        // Each null string is skipped on write, but the two longs are always written, so numbers 0
        // and 1 appear in every output.
        if (null != algtype) {
            jceOutputStream.m(algtype, 2);
        }
        if (null != traceId) {
            jceOutputStream.m(traceId, 3);
        }
        if (null != abtestId) {
            jceOutputStream.m(abtestId, 4);
        }
    }
}

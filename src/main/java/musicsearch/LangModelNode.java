/*
 * Holds one language-model n-gram entry as a JceStruct: its word string, n-gram order and four
 * frequency counts. The constructors fill a prefix of the fields in declaration order and leave
 * the rest at their initial values. writeTo and readFrom handle the same six fields in the same
 * order under the same numbers 0 to 5, so the two methods must change together.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 语言模型的N元节点结构
 */
public class LangModelNode extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Starts as an empty string rather than null, so a node built with the no-argument constructor
     * still has a value to hand to writeTo.
     */
    public String words = "";
    public int ngram = 0;
    public long frequency = 0;
    public long head_frequency = 0;
    public long tail_frequency = 0;
    public long query_frequency = 0;

    public LangModelNode() {
    }

    public LangModelNode(String words) {
        this.words = words;
    }

    public LangModelNode(String words, int ngram) {
        this.words = words;
        this.ngram = ngram;
    }

    /**
     * Each constructor takes fields in declaration order; new LangModelNode("a b", 2, 7) sets
     * frequency to 7 and leaves head, tail and query frequency at 0.
     */
    public LangModelNode(String words, int ngram, long frequency) {
        this.words = words;
        this.ngram = ngram;
        this.frequency = frequency;
    }

    public LangModelNode(String words, int ngram, long frequency, long head_frequency) {
        this.words = words;
        this.ngram = ngram;
        this.frequency = frequency;
        this.head_frequency = head_frequency;
    }

    public LangModelNode(String words, int ngram, long frequency, long head_frequency, long tail_frequency) {
        this.words = words;
        this.ngram = ngram;
        this.frequency = frequency;
        this.head_frequency = head_frequency;
        this.tail_frequency = tail_frequency;
    }

    public LangModelNode(String words, int ngram, long frequency, long head_frequency, long tail_frequency, long query_frequency) {
        this.words = words;
        this.ngram = ngram;
        this.frequency = frequency;
        this.head_frequency = head_frequency;
        this.tail_frequency = tail_frequency;
        this.query_frequency = query_frequency;
    }

    /**
     * Reads numbers 0 to 5 in the order writeTo emits them; every call here passes true, and the
     * numeric reads also pass in the field's current value.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.words = _is.y(0, true);
        this.ngram = _is.e(this.ngram, 1, true);
        this.frequency = _is.f(this.frequency, 2, true);
        this.head_frequency = _is.f(this.head_frequency, 3, true);
        this.tail_frequency = _is.f(this.tail_frequency, 4, true);
        this.query_frequency = _is.f(this.query_frequency, 5, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.words, 0);
        _os.i(this.ngram, 1);
        _os.j(this.frequency, 2);
        _os.j(this.head_frequency, 3);
        _os.j(this.tail_frequency, 4);
        _os.j(this.query_frequency, 5);
    }
}

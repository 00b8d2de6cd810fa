/*
 * Request carrying three lists, strings at tag 0 and longs at tags 1 and 2, moved through a JCE
 * stream. readFrom passes a one-element static sample list for each field, and writeTo writes the
 * same three tags in the same order. The sample lists are public static and shared by all
 * instances, so changing them changes what every later read is given.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryInvoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Each constructor sets all three lists again; one that takes fewer arguments leaves the
     * trailing lists null.
     */
    public ArrayList<String> stTopic = null;

    public ArrayList<Long> iStart = null;

    public ArrayList<Long> iCount = null;

    public QueryInvoReq() {
        this.stTopic = null;

        this.iStart = null;

        this.iCount = null;
    }

    public QueryInvoReq(ArrayList<String> stTopic) {
        this.iStart = null;

        this.iCount = null;
        this.stTopic = stTopic;
    }

    public QueryInvoReq(ArrayList<String> stTopic, ArrayList<Long> iStart) {
        this.iCount = null;
        this.stTopic = stTopic;
        this.iStart = iStart;
    }

    public QueryInvoReq(ArrayList<String> stTopic, ArrayList<Long> iStart, ArrayList<Long> iCount) {
        this.stTopic = stTopic;
        this.iStart = iStart;
        this.iCount = iCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The raw ArrayList casts are unchecked: a returned object that is not an ArrayList fails
        // here, but wrong element types surface only when elements are used.
        this.stTopic = (ArrayList) jceInputStream.h(cache_stTopic, 0, true);
        this.iStart = (ArrayList) jceInputStream.h(cache_iStart, 1, true);
        this.iCount = (ArrayList) jceInputStream.h(cache_iCount, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.stTopic, 0);
        jceOutputStream.n(this.iStart, 1);
        jceOutputStream.n(this.iCount, 2);
    }

    /**
     * These fields are declared before the static block, so they are already non-null lists when
     * the block adds to them.
     */
    public static ArrayList<String> cache_stTopic = new ArrayList();

    public static ArrayList<Long> cache_iStart = new ArrayList();

    public static ArrayList<Long> cache_iCount = new ArrayList();

    // Sample elements that tell the decoder the element types.
    static {
        cache_stTopic.add("");
        cache_iStart.add(Long.valueOf(0L));
        cache_iCount.add(Long.valueOf(0L));
    }
}

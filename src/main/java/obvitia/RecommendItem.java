/*
 * Describes one recommended item with a trace id, an item type, an algorithm type, an algorithm id
 * and reason text under tags 0 to 4. writeTo always writes both longs but writes each string only
 * when it is non-null. readFrom passes the current values of the longs into their reads but passes
 * nothing for the strings.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecommendItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uItemType = 0;
    public long uAlgorithmType = 0;
    /**
     * The strings start as empty strings rather than null, so an item built with the no-argument
     * constructor writes all five tags.
     */
    public String strTraceId = "";
    public String strAlgorithmId = "";
    public String strRecReason = "";

    public RecommendItem() {
    }

    /**
     * Each longer constructor adds arguments in tag order, starting with strTraceId for tag 0,
     * even though the longs are declared first.
     */
    public RecommendItem(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public RecommendItem(String strTraceId, long uItemType) {
        this.strTraceId = strTraceId;
        this.uItemType = uItemType;
    }

    public RecommendItem(String strTraceId, long uItemType, long uAlgorithmType) {
        this.strTraceId = strTraceId;
        this.uItemType = uItemType;
        this.uAlgorithmType = uAlgorithmType;
    }

    public RecommendItem(String strTraceId, long uItemType, long uAlgorithmType, String strAlgorithmId) {
        this.strTraceId = strTraceId;
        this.uItemType = uItemType;
        this.uAlgorithmType = uAlgorithmType;
        this.strAlgorithmId = strAlgorithmId;
    }

    public RecommendItem(String strTraceId, long uItemType, long uAlgorithmType, String strAlgorithmId, String strRecReason) {
        this.strTraceId = strTraceId;
        this.uItemType = uItemType;
        this.uAlgorithmType = uAlgorithmType;
        this.strAlgorithmId = strAlgorithmId;
        this.strRecReason = strRecReason;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.m(strTraceId, 0);
        }
        jceOutputStream.j(this.uItemType, 1);
        jceOutputStream.j(this.uAlgorithmType, 2);
        String strAlgorithmId = this.strAlgorithmId;
        if (strAlgorithmId != null) {
            jceOutputStream.m(strAlgorithmId, 3);
        }
        String strRecReason = this.strRecReason;
        if (strRecReason != null) {
            jceOutputStream.m(strRecReason, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The string reads take only a tag and the flag, so this struct needs no static sample
        // fields.
        this.strTraceId = jceInputStream.y(0, false);
        this.uItemType = jceInputStream.f(this.uItemType, 1, false);
        this.uAlgorithmType = jceInputStream.f(this.uAlgorithmType, 2, false);
        this.strAlgorithmId = jceInputStream.y(3, false);
        this.strRecReason = jceInputStream.y(4, false);
    }
}

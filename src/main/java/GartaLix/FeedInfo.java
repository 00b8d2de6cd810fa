/*
 * Holds one recommended feed item as a JCE struct: feed id, owner uid, score, source, timestamp,
 * address, recommendation reason, and trace, A/B test and algorithm strings. The constructors set
 * a leading run of fields in tag order and default the rest. readFrom and writeTo bind each field
 * to a fixed tag from 0 to 9. Tags 0 to 5 are read as required and tags 6 to 9 as optional, so a
 * reader accepts records that stop after the address.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  推荐返回的最终数据
 * </pre>
 */

public class FeedInfo extends JceStruct {
    public static int cache_source;
    private static final long serialVersionUID = 0L;
    /**
     * Shared template handed to the JCE reader so it decodes tag 5 as an AddrId; because it is
     * static, every FeedInfo read passes this same object.
     */
    public static AddrId cache_stAddrId = new AddrId();
    /**
     * Feed的id
     */
    public String strFeedId;

    /**
     * user的uid
     */
    public long uUid;

    public long uiScore;

    public int source;

    /**
     * 时间戳
     */
    public long uiTime;

    /**
     * 地址信息
     */
    public AddrId stAddrId;

    /**
     * 推荐理由
     */
    public int iRecReason;

    /**
     * traceid
     */
    public String strTraceId;

    /**
     * ABtestId
     */
    public String strAbtestId;

    /**
     * 算法类型
     */
    public String strAlgotype;

    /**
     * Strings start empty, numbers start at zero and the address starts null, so a default
     * instance has no AddrId attached until one is assigned.
     */
    public FeedInfo() {
        this.strFeedId = "";
        this.uUid = 0L;
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
    }

    /**
     * Each longer constructor takes one more field in tag order and fills the remaining ones with
     * the same defaults; for instance, FeedInfo("f", 7L) sets strFeedId to "f" and uUid to 7,
     * while uiScore stays 0 and strTraceId stays empty.
     */
    public FeedInfo(String strFeedId) {
        this.uUid = 0L;
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
    }

    public FeedInfo(String strFeedId, long uUid) {
        this.uiScore = 0L;
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore) {
        this.source = 0;
        this.uiTime = 0L;
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source) {
        this.uiTime = 0L;
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime) {
        this.stAddrId = null;
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
    }

    /**
     * From this overload on, the caller supplies the address, and the reference is stored as given
     * with no null check.
     */
    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId) {
        this.iRecReason = 0;
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId, int iRecReason) {
        this.strTraceId = "";
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
        this.iRecReason = iRecReason;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId, int iRecReason, String strTraceId) {
        this.strAbtestId = "";
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
        this.iRecReason = iRecReason;
        this.strTraceId = strTraceId;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId, int iRecReason, String strTraceId, String strAbtestId) {
        this.strAlgotype = "";
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
        this.iRecReason = iRecReason;
        this.strTraceId = strTraceId;
        this.strAbtestId = strAbtestId;
    }

    public FeedInfo(String strFeedId, long uUid, long uiScore, int source, long uiTime, AddrId stAddrId, int iRecReason, String strTraceId, String strAbtestId, String strAlgotype) {
        this.strFeedId = strFeedId;
        this.uUid = uUid;
        this.uiScore = uiScore;
        this.source = source;
        this.uiTime = uiTime;
        this.stAddrId = stAddrId;
        this.iRecReason = iRecReason;
        this.strTraceId = strTraceId;
        this.strAbtestId = strAbtestId;
        this.strAlgotype = strAlgotype;
    }

    /**
     * Reads fields by tag in the same order writeTo writes them. Numeric reads pass the current
     * field value as the fallback for the library, and tag 5 uses cache_stAddrId as its decoding
     * template. Tags 0 to 5 are flagged as required input.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strFeedId = jceInputStream.readString(0, true);
        this.uUid = jceInputStream.read(this.uUid, 1, true);
        this.uiScore = jceInputStream.read(this.uiScore, 2, true);
        this.source = jceInputStream.read(this.source, 3, true);
        this.uiTime = jceInputStream.read(this.uiTime, 4, true);
        this.stAddrId = (AddrId) jceInputStream.read(cache_stAddrId, 5, true);
        // The reason code and the three trailing strings are flagged optional, so records that end
        // after tag 5 still decode.
        this.iRecReason = jceInputStream.read(this.iRecReason, 6, false);
        this.strTraceId = jceInputStream.readString(7, false);
        this.strAbtestId = jceInputStream.readString(8, false);
        this.strAlgotype = jceInputStream.readString(9, false);
    }

    /**
     * Tags 0 to 6 are written unconditionally, while the three trailing strings are written only
     * when non-null, which matches their optional status in readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strFeedId, 0);
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.uiScore, 2);
        jceOutputStream.write(this.source, 3);
        jceOutputStream.write(this.uiTime, 4);
        jceOutputStream.write(this.stAddrId, 5);
        jceOutputStream.write(this.iRecReason, 6);
        String str = this.strTraceId;
        if (str != null) {
            jceOutputStream.write(str, 7);
        }
        String str2 = this.strAbtestId;
        if (str2 != null) {
            jceOutputStream.write(str2, 8);
        }
        String str3 = this.strAlgotype;
        if (str3 != null) {
            jceOutputStream.write(str3, 9);
        }
    }
}

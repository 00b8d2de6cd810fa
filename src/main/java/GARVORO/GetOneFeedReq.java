/*
 * Carries a user id and a feed id string, set by constructors or readFrom and passed out by
 * writeTo under tags 0 and 1.
 */
package GARVORO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOneFeedReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strFeedId;

    public GetOneFeedReq() {
        this.uUid = 0L;
        this.strFeedId = "";
    }

    public GetOneFeedReq(long uid) {
        this.strFeedId = "";
        this.uUid = uid;
    }

    /**
     * Stores feedid as given, so a null argument leaves strFeedId null, unlike the other two
     * constructors, which set an empty string.
     */
    public GetOneFeedReq(long uid, String feedid) {
        this.uUid = uid;
        this.strFeedId = feedid;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uUid = in.f(this.uUid, 0, true);
        this.strFeedId = in.y(1, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.j(this.uUid, 0);
        out.m(this.strFeedId, 1);
    }
}

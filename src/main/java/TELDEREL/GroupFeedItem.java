/*
 * Holds one group feed entry of six fields, tags 0 to 5: strFeedid, uOptime, uUid, uGroupId,
 * strSummary and strID. Constructors first reset every field to 0 or an empty string and then
 * overwrite a leading run in parameter order. readFrom refills all six, and writeTo always passes
 * out the first five but passes strID only when it is not null.
 */
package TELDEREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupFeedItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strFeedid;
    public long uOptime;
    public long uUid;
    public long uGroupId;
    public String strSummary;
    public String strID;

    /**
     * This default shape is the one placed in the static seed entries of GroupFeedIndex and
     * GroupTopFeed.
     */
    public GroupFeedItem() {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
    }

    public GroupFeedItem(String feedid) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
    }

    /**
     * Example: GroupFeedItem("f1", 9L) ends with strFeedid f1 and uOptime 9, while uUid and
     * uGroupId stay 0 and strSummary and strID stay empty, because the reset lines run before the
     * assignments.
     */
    public GroupFeedItem(String feedid, long optime) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
        this.uOptime = optime;
    }

    public GroupFeedItem(String feedid, long optime, long uid) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
        this.uOptime = optime;
        this.uUid = uid;
    }

    public GroupFeedItem(String feedid, long optime, long uid, long groupid) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
        this.uOptime = optime;
        this.uUid = uid;
        this.uGroupId = groupid;
    }

    public GroupFeedItem(String feedid, long optime, long uid, long groupid, String summary) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
        this.uOptime = optime;
        this.uUid = uid;
        this.uGroupId = groupid;
        this.strSummary = summary;
    }

    /**
     * Only this constructor sets strID from an argument; passing null here makes writeTo leave tag
     * 5 out.
     */
    public GroupFeedItem(String feedid, long optime, long uid, long groupid, String summary, String id) {
        this.strFeedid = "";
        this.uOptime = 0L;
        this.uUid = 0L;
        this.uGroupId = 0L;
        this.strSummary = "";
        this.strID = "";
        this.strFeedid = feedid;
        this.uOptime = optime;
        this.uUid = uid;
        this.uGroupId = groupid;
        this.strSummary = summary;
        this.strID = id;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strFeedid = in.y(0, true);
        this.uOptime = in.f(this.uOptime, 1, true);
        this.uUid = in.f(this.uUid, 2, true);
        this.uGroupId = in.f(this.uGroupId, 3, true);
        this.strSummary = in.y(4, true);
        // strID, tag 5, is the only field read with false as the last argument.
        this.strID = in.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.m(this.strFeedid, 0);
        out.j(this.uOptime, 1);
        out.j(this.uUid, 2);
        out.j(this.uGroupId, 3);
        out.m(this.strSummary, 4);
        // The null check guards strID alone; a null strFeedid or strSummary is still passed to the
        // stream.
        if (null != this.strID) {
            out.m(this.strID, 5);
        }

    }
}

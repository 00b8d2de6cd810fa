/*
 * Requests a page of comments for one UGC item as a JCE struct on tags 0 to 5: the item id, a
 * start offset and count, a reverse flag, a comment id and a sort-rule flag. Each longer
 * constructor takes one more field in tag order and defaults the rest to empty strings, zeros and
 * false. writeTo omits the two string tags when they are null and writes the others every time;
 * readFrom decodes the same tags with none required.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcTopicCommentsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bPageSortRule;
    public String comment_id;
    public long num;
    public boolean reverse;
    public int start;
    public String ugc_id;

    /**
     * ugc_id and comment_id default to empty strings rather than null, so a default-built request
     * still writes tags 0 and 4.
     */
    public GetUgcTopicCommentsReq() {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.reverse = false;
        this.comment_id = "";
        this.bPageSortRule = false;
    }

    public GetUgcTopicCommentsReq(String ugc_id) {
        this.start = 0;
        this.num = 0;
        this.reverse = false;
        this.comment_id = "";
        this.bPageSortRule = false;
        this.ugc_id = ugc_id;
    }

    public GetUgcTopicCommentsReq(String ugc_id, int start) {
        this.num = 0;
        this.reverse = false;
        this.comment_id = "";
        this.bPageSortRule = false;
        this.ugc_id = ugc_id;
        this.start = start;
    }

    public GetUgcTopicCommentsReq(String ugc_id, int start, long num) {
        this.reverse = false;
        this.comment_id = "";
        this.bPageSortRule = false;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
    }

    public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse) {
        this.comment_id = "";
        this.bPageSortRule = false;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.reverse = reverse;
    }

    public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id) {
        this.bPageSortRule = false;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.reverse = reverse;
        this.comment_id = comment_id;
    }

    public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id, boolean bPageSortRule) {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.reverse = reverse;
        this.comment_id = comment_id;
        this.bPageSortRule = bPageSortRule;
    }

    /**
     * Strings come from readString; the numbers and flags come from read, with the current value
     * as the fallback for an absent tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        this.start = jceInputStream.read(this.start, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.reverse = jceInputStream.read(this.reverse, 3, false);
        this.comment_id = jceInputStream.readString(4, false);
        this.bPageSortRule = jceInputStream.read(this.bPageSortRule, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.ugc_id != null) {
            jceOutputStream.write(this.ugc_id, 0);
        }
        jceOutputStream.write(this.start, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.reverse, 3);
        if (this.comment_id != null) {
            jceOutputStream.write(this.comment_id, 4);
        }
        jceOutputStream.write(this.bPageSortRule, 5);
    }
}

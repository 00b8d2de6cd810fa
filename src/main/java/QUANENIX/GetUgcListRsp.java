/*
 * Holds a page of UgcTopic results together with a total count, a list of string ids, a paging
 * flag, a share uid and a cache-hit flag. Each longer constructor takes one more field in tag
 * order and gives the rest the no-argument defaults. readFrom decodes each tag, using the two
 * static template lists for the list fields, and writeTo mirrors it tag for tag.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Reply to a UGC list request, on tags 0 to 5 in constructor order. total, has_more and hit_cache
 * are always written. topics, privinix_mids and share_uid are left off the wire when null.
 */
public class GetUgcListRsp extends JceStruct {
    /**
     * Template for tag 1; the static block gives it one UgcTopic so the reader knows which element
     * type to build.
     */
    public static ArrayList<UgcTopic> cache_topics;
    /**
     * Template for tag 2; its single empty-string element marks the elements as strings.
     */
    public static ArrayList<String> cache_privinix_mids;
    private static final long serialVersionUID = 0;
    public boolean has_more;
    public boolean hit_cache;
    public ArrayList<String> privinix_mids;
    public String share_uid;
    /**
     * total is an int here, while GetUgcDetailRsp carries its total as a long.
     */
    public int total;
    public ArrayList<UgcTopic> topics;

    static {
        cache_topics = new ArrayList<>();
        cache_topics.add(new UgcTopic());
        cache_privinix_mids = new ArrayList<>();
        cache_privinix_mids.add("");
    }

    /**
     * Defaults: both lists null, has_more true, share_uid empty, hit_cache false.
     */
    public GetUgcListRsp() {
        this.total = 0;
        this.topics = null;
        this.privinix_mids = null;
        this.has_more = true;
        this.share_uid = "";
        this.hit_cache = false;
    }

    public GetUgcListRsp(int total) {
        this.topics = null;
        this.privinix_mids = null;
        this.has_more = true;
        this.share_uid = "";
        this.hit_cache = false;
        this.total = total;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics) {
        this.privinix_mids = null;
        this.has_more = true;
        this.share_uid = "";
        this.hit_cache = false;
        this.total = total;
        this.topics = topics;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids) {
        this.has_more = true;
        this.share_uid = "";
        this.hit_cache = false;
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more) {
        this.share_uid = "";
        this.hit_cache = false;
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
        this.has_more = has_more;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more, String share_uid) {
        this.hit_cache = false;
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
        this.has_more = has_more;
        this.share_uid = share_uid;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more, String share_uid, boolean hit_cache) {
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
        this.has_more = has_more;
        this.share_uid = share_uid;
        this.hit_cache = hit_cache;
    }

    /**
     * None of the tags is required. An absent primitive tag keeps the field's current value, and
     * tag 4 is read with readString.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        this.topics = (ArrayList) jceInputStream.read(cache_topics, 1, false);
        this.privinix_mids = (ArrayList) jceInputStream.read(cache_privinix_mids, 2, false);
        this.has_more = jceInputStream.read(this.has_more, 3, false);
        this.share_uid = jceInputStream.readString(4, false);
        this.hit_cache = jceInputStream.read(this.hit_cache, 5, false);
    }

    /**
     * Tags go out in ascending order and must keep the same numbers as in readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.total, 0);
        if (this.topics != null) {
            jceOutputStream.write(this.topics, 1);
        }
        if (this.privinix_mids != null) {
            jceOutputStream.write(this.privinix_mids, 2);
        }
        jceOutputStream.write(this.has_more, 3);
        if (this.share_uid != null) {
            jceOutputStream.write(this.share_uid, 4);
        }
        jceOutputStream.write(this.hit_cache, 5);
    }
}

/*
 * Response struct holding an int total, a list of UgcTopic, a has_more flag and a share_uid string
 * at tags 0 to 3. Five constructors fill a growing prefix of these fields. The no-argument
 * constructor leaves topics null, has_more true and share_uid empty.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcListRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;

    public GetUgcListRsp()
    {
        total = 0;
        topics = null;
        has_more = true;
        share_uid = "";
    }

    public GetUgcListRsp(int total)
    {
        topics = null;
        has_more = true;
        share_uid = "";
        this.total = total;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics)
    {
        has_more = true;
        share_uid = "";
        this.total = total;
        this.topics = topics;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, boolean has_more)
    {
        share_uid = "";
        this.total = total;
        this.topics = topics;
        this.has_more = has_more;
    }

    public GetUgcListRsp(int total, ArrayList<UgcTopic> topics, boolean has_more, String share_uid)
    {
        this.total = total;
        this.topics = topics;
        this.has_more = has_more;
        this.share_uid = share_uid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        total = jceinputstream.read(total, 0, false);
        // The list's element type comes from the single UgcTopic that the static block places in
        // cache_topics.
        topics = (ArrayList)jceinputstream.read(cache_topics, 1, false);
        has_more = jceinputstream.read(has_more, 2, false);
        share_uid = jceinputstream.readString(3, false);
    }

    /**
     * total and has_more are always written, while topics and share_uid are written only when they
     * are non-null, so a null topics list leaves tag 1 out entirely.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(total, 0);
        if(topics != null)
        {
            jceoutputstream.write(topics, 1);
        }
        jceoutputstream.write(has_more, 2);
        if(share_uid != null)
        {
            jceoutputstream.write(share_uid, 3);
        }
    }

    public int total;
    public ArrayList<UgcTopic> topics;
    public boolean has_more;
    public String share_uid;
    public static ArrayList<UgcTopic> cache_topics;

    /**
     * Runs once at class load and gives the shared template list its one sample element.
     */
    static 
    {
        cache_topics = new ArrayList<>();
        cache_topics.add(new UgcTopic());
    }
}

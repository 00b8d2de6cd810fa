/*
 * A JceStruct response with six fields on tags 0 to 5: topic, total, comments, users, has_more and
 * share_id. The object and list fields are written only when non-null, while total and has_more
 * are always written. readFrom hands the static cache_ objects to the readers for tags 0, 2 and 3.
 * Those cache objects are built once, in the static block, when the class loads.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcDetailRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * The three static caches are shared by every instance and are passed into readFrom. Each list
     * holds exactly one default-constructed element, added in the static block below.
     */
    public static UgcTopic cache_topic;
    public static ArrayList<UgcComment> cache_comments;
    public static ArrayList<Long> cache_users;
    public UgcTopic topic = null;
    public long total = 0L;
    public ArrayList<UgcComment> comments = null;
    public ArrayList<Long> users = null;
    /**
     * Defaults to true, so an instance built with fewer than five constructor arguments reports
     * has_more as true.
     */
    public boolean has_more = true;
    public String share_id = "";

    public RadioGetUgcDetailRsp()
    {
    }

    public RadioGetUgcDetailRsp(UgcTopic topic)
    {
        this.topic = topic;
    }

    public RadioGetUgcDetailRsp(UgcTopic topic, long total)
    {
        this.topic = topic;
        this.total = total;
    }

    public RadioGetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments)
    {
        this.topic = topic;
        this.total = total;
        this.comments = comments;
    }

    public RadioGetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users)
    {
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
    }

    public RadioGetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more)
    {
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
    }

    public RadioGetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id)
    {
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // The reader results are cast back to UgcTopic and to raw ArrayList. The cache objects go
        // in as the first argument, where the numeric reads pass the current field value instead.
        this.topic = ((UgcTopic)_os.g(cache_topic, 0, false));
        this.total = _os.f(this.total, 1, false);
        this.comments = ((ArrayList)_os.h(cache_comments, 2, false));
        this.users = ((ArrayList)_os.h(cache_users, 3, false));
        this.has_more = _os.j(this.has_more, 4, false);
        this.share_id = _os.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.topic)
            _os.k(this.topic, 0);
        _os.j(this.total, 1);
        if (null != this.comments)
            _os.n(this.comments, 2);
        if (null != this.users)
            _os.n(this.users, 3);
        // has_more is a primitive boolean and is always written, whereas topic, comments, users
        // and share_id can each be skipped when null.
        _os.q(this.has_more, 4);
        if (null != this.share_id)
            _os.m(this.share_id, 5);
    }

    /**
     * Runs once at class load, before any readFrom call can use the caches. cache_comments gets
     * one empty UgcComment, and cache_users gets one Long of 0.
     */
    static
    {
        cache_topic = new UgcTopic();
        cache_comments = new ArrayList();
        UgcComment comment = new UgcComment();
        cache_comments.add(comment);

        cache_users = new ArrayList();
        cache_users.add(Long.valueOf(0L));
    }
}

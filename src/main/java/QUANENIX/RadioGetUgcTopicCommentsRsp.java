/*
 * A JceStruct response with a comments list (tag 0), has_more (tag 1), a users list (tag 2) and a
 * long uiTotalNum (tag 3). The two lists are read through static caches built at class load and
 * are written only when non-null. has_more and uiTotalNum are always written.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcTopicCommentsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Each cache holds one element: an empty UgcComment and a Long 0. Both lists are passed to the
     * list reader in readFrom.
     */
    public static ArrayList<UgcComment> cache_comments;
    public static ArrayList<Long> cache_users;
    public ArrayList<UgcComment> comments = null;
    /**
     * Defaults to true, unlike the request-side reverse flag, which defaults to false.
     */
    public boolean has_more = true;
    public ArrayList<Long> users = null;
    public long uiTotalNum = 0L;

    public RadioGetUgcTopicCommentsRsp()
    {
    }

    public RadioGetUgcTopicCommentsRsp(ArrayList<UgcComment> comments)
    {
        this.comments = comments;
    }

    public RadioGetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more)
    {
        this.comments = comments;
        this.has_more = has_more;
    }

    public RadioGetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more, ArrayList<Long> users)
    {
        this.comments = comments;
        this.has_more = has_more;
        this.users = users;
    }

    public RadioGetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more, ArrayList<Long> users, long uiTotalNum)
    {
        this.comments = comments;
        this.has_more = has_more;
        this.users = users;
        this.uiTotalNum = uiTotalNum;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // comments and users are each replaced by the cast result of h, with the matching cache as
        // the first argument.
        this.comments = ((ArrayList)_os.h(cache_comments, 0, false));
        this.has_more = _os.j(this.has_more, 1, false);
        this.users = ((ArrayList)_os.h(cache_users, 2, false));
        this.uiTotalNum = _os.f(this.uiTotalNum, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.comments)
            _os.n(this.comments, 0);
        _os.q(this.has_more, 1);
        if (null != this.users)
            _os.n(this.users, 2);
        _os.j(this.uiTotalNum, 3);
    }

    /**
     * Fills the two caches once per class load. The same shape appears in RadioGetUgcDetailRsp,
     * which keeps separate caches of its own.
     */
    static
    {
        cache_comments = new ArrayList();
        UgcComment comment = new UgcComment();
        cache_comments.add(comment);

        cache_users = new ArrayList();
        cache_users.add(Long.valueOf(0L));
    }
}

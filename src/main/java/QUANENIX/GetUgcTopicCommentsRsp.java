/*
 * Returns a page of UgcComment objects, a has_more flag and a list of long user ids as a JCE
 * struct on tags 0 to 2. readFrom decodes both lists through static single-element template lists.
 * writeTo skips a list that is null but always writes has_more.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcTopicCommentsRsp extends JceStruct {
    /**
     * Template for tag 0; the UgcComment added in the static block tells the reader the element
     * type.
     */
    public static ArrayList<UgcComment> cache_comments = new ArrayList<>();
    public static ArrayList<Long> cache_users;
    private static final long serialVersionUID = 0;
    public ArrayList<UgcComment> comments;
    public boolean has_more;
    public ArrayList<Long> users;

    static {
        cache_comments.add(new UgcComment());
        // cache_users holds 0L so that tag 2 decodes into Long elements.
        cache_users = new ArrayList<>();
        cache_users.add(0L);
    }

    /**
     * has_more defaults to true; both lists start null and are then left off the wire.
     */
    public GetUgcTopicCommentsRsp() {
        this.comments = null;
        this.has_more = true;
        this.users = null;
    }

    public GetUgcTopicCommentsRsp(ArrayList<UgcComment> comments) {
        this.has_more = true;
        this.users = null;
        this.comments = comments;
    }

    public GetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more) {
        this.users = null;
        this.comments = comments;
        this.has_more = has_more;
    }

    public GetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more, ArrayList<Long> users) {
        this.comments = comments;
        this.has_more = has_more;
        this.users = users;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.comments = (ArrayList) jceInputStream.read(cache_comments, 0, false);
        this.has_more = jceInputStream.read(this.has_more, 1, false);
        this.users = (ArrayList) jceInputStream.read(cache_users, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.comments != null) {
            jceOutputStream.write(this.comments, 0);
        }
        jceOutputStream.write(this.has_more, 1);
        if (this.users != null) {
            jceOutputStream.write(this.users, 2);
        }
    }
}

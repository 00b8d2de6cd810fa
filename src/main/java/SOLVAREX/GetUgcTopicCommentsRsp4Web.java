/*
 * Encodes a page of web comments and a continuation flag as a JCE struct, with the list under tag
 * 0 and the flag under tag 1. Decoding relies on the shared static sample list to learn the list's
 * element type.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetUgcTopicCommentsRsp4Web extends JceStruct {
    /**
     * Shared by every instance; readFrom passes it only as the template argument.
     */
    public static ArrayList<UgcComment4Web> cache_comments = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<UgcComment4Web> comments = null;
    /**
     * Defaults to true, and readFrom falls back to the current value, so a stream without tag 1
     * leaves a new object reporting true.
     */
    public boolean has_more = true;

    static {
        // Sample element that tells the decoder the list's element type
        cache_comments.add(new UgcComment4Web());
    }

    public GetUgcTopicCommentsRsp4Web() {
    }

    public GetUgcTopicCommentsRsp4Web(ArrayList<UgcComment4Web> comments) {
        this.comments = comments;
    }

    public GetUgcTopicCommentsRsp4Web(ArrayList<UgcComment4Web> comments, boolean has_more) {
        this.comments = comments;
        this.has_more = has_more;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<UgcComment4Web> comments = this.comments;
        // A null list is left out, so the output then carries only tag 1.
        if (comments != null) {
            _os.write(comments, 0);
        }
        _os.write(this.has_more, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.comments = (ArrayList) _is.read(cache_comments, 0, false);
        this.has_more = _is.read(this.has_more, 1, false);
    }
}

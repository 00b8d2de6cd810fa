/*
 * Response record carrying a result code, a message, a list of comment details and three ints,
 * serialized under tags 0, 1, 2, 5, 8 and 9. Each list element is an AlbumCommentDetail, so
 * writing the list runs each element's writeTo. Reading the list decodes every element as that
 * type, which in turn decodes its nested comment. Tags 3, 4, 6 and 7 are never written or read
 * here.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template list for readFrom. It must hold one element, added in the static block, because the
     * read call takes the element type from the list's first element.
     */
    public static ArrayList<AlbumCommentDetail> cache_comments = new ArrayList<>();
    public ArrayList<AlbumCommentDetail> comments;
    public String msg;
    public int result;
    public int sec;
    public int total;
    public int usec;

    static {
        // Without this element the template would be empty, and readFrom could not decode any
        // comment detail from tag 2.
        cache_comments.add(new AlbumCommentDetail());
    }

    public AlbumCommentListRsp() {
        this.result = 0;
        this.msg = "";
        this.comments = null;
        this.total = 0;
        this.sec = 0;
        this.usec = 0;
    }

    public AlbumCommentListRsp(int result) {
        this.msg = "";
        this.comments = null;
        this.total = 0;
        this.sec = 0;
        this.usec = 0;
        this.result = result;
    }

    public AlbumCommentListRsp(int result, String msg) {
        this.comments = null;
        this.total = 0;
        this.sec = 0;
        this.usec = 0;
        this.result = result;
        this.msg = msg;
    }

    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> arrayList) {
        this.total = 0;
        this.sec = 0;
        this.usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = arrayList;
    }

    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> arrayList, int total) {
        this.sec = 0;
        this.usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = arrayList;
        this.total = total;
    }

    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> arrayList, int total, int sec) {
        this.usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = arrayList;
        this.total = total;
        this.sec = sec;
    }

    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> arrayList, int total, int sec,
            int usec) {
        this.result = result;
        this.msg = msg;
        this.comments = arrayList;
        this.total = total;
        this.sec = sec;
        this.usec = usec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
        this.msg = jceInputStream.readString(1, false);
        this.comments = (ArrayList) jceInputStream.read(cache_comments, 2, false);
        // Reads go in ascending tag order, moving past the unused tags between 2 and 5 and between
        // 5 and 8.
        this.total = jceInputStream.read(this.total, 5, false);
        this.sec = jceInputStream.read(this.sec, 8, false);
        this.usec = jceInputStream.read(this.usec, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        ArrayList<AlbumCommentDetail> arrayList = this.comments;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        // total, sec and usec are primitives and are written on every call, so tags 5, 8 and 9
        // always appear even when the list is null.
        jceOutputStream.write(this.total, 5);
        jceOutputStream.write(this.sec, 8);
        jceOutputStream.write(this.usec, 9);
    }
}

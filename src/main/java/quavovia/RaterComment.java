/*
 * Wraps a required list of Comment entries as JCE tag 0, decoding it against a shared static
 * template list.
 */
package quavovia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RaterComment extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The template's single default Comment tells the stream's read which type to decode each
     * element as.
     */
    public static ArrayList<Comment> cache_vctComments = new ArrayList<>();
    public ArrayList<Comment> vctComments;

    static {
        cache_vctComments.add(new Comment());
    }

    public RaterComment() {
        this.vctComments = null;
    }

    public RaterComment(ArrayList<Comment> vctComments) {
        this.vctComments = vctComments;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read with the required flag set, in contrast to the optional read in RankList.
        this.vctComments = (ArrayList) jceInputStream.read(cache_vctComments, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list is written with no null check.
        jceOutputStream.write(this.vctComments, 0);
    }
}

/*
 * Holds an int safety_type and a String safety_prompt at JCE tags 0 and 1. AddUgcCommentRsp nests
 * it at its own tag 5.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommentSafety extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int safety_type = 0;
    public String safety_prompt = "";

    public CommentSafety() {
    }

    public CommentSafety(int safety_type) {
        this.safety_type = safety_type;
    }

    public CommentSafety(int safety_type, String safety_prompt) {
        this.safety_type = safety_type;
        this.safety_prompt = safety_prompt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both reads pass true. writeTo passes safety_prompt to m with no null guard; the field
        // defaults to an empty String.
        this.safety_type = jceInputStream.e(this.safety_type, 0, true);
        this.safety_prompt = jceInputStream.y(1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.safety_type, 0);
        jceOutputStream.m(this.safety_prompt, 1);
    }
}

/*
 * Holds a safety type code and its prompt text, encoded as JCE tags 0 and 1.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommentSafety extends JceStruct {
    private static final long serialVersionUID = 0;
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

    /**
     * Both tags are read as required (the true argument), so a stream lacking either one makes the
     * decode fail, unlike the optional reads in the other structs here.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.safety_type = _is.read(this.safety_type, 0, true);
        this.safety_prompt = _is.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.safety_type, 0);
        _os.write(this.safety_prompt, 1);
    }
}

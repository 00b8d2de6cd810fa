/*
 * Stores answer strings as a JCE list at tag 0; vctAnswer stays null until it is set or read.
 */
package belletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserAnswerRecord extends JceStruct {
    /**
     * The one empty string serves the JCE reader as the template for each decoded element, so it
     * must stay in the list.
     */
    public static java.util.ArrayList<String> cache_vctAnswer = new java.util.ArrayList<String>();
    static {
        cache_vctAnswer.add("");
    }
    public java.util.ArrayList<String> vctAnswer = null;

    public UserAnswerRecord() {
    }

    public UserAnswerRecord(java.util.ArrayList<String> vctAnswer) {
        this.vctAnswer = vctAnswer;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        vctAnswer = (java.util.ArrayList<String>) _is.read(cache_vctAnswer, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vctAnswer) {
            _os.write(vctAnswer, 0);
        }
    }
}

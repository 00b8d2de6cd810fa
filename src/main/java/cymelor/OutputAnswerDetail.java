/*
 * Carries one answer as four strings (text, audio URL, avatar URL and avatar action) and moves
 * them to and from a JCE stream. readFrom and writeTo use the same tags, 0 to 3, in the same field
 * order, so a field written under one tag is read back into the same field.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class OutputAnswerDetail extends JceStruct {
    public String strAudioUrl;
    public String strAvatarAction;
    public String strAvatarUrl;
    public String strText;

    /**
     * Every field starts as an empty string rather than null, so a default instance makes writeTo
     * emit all four tags.
     */
    public OutputAnswerDetail() {
        this.strText = "";
        this.strAudioUrl = "";
        this.strAvatarUrl = "";
        this.strAvatarAction = "";
    }

    public OutputAnswerDetail(String strText, String strAudioUrl, String strAvatarUrl, String strAvatarAction) {
        this.strText = strText;
        this.strAudioUrl = strAudioUrl;
        this.strAvatarUrl = strAvatarUrl;
        this.strAvatarAction = strAvatarAction;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Each of the four reads passes false as its second argument, together with its tag.
        this.strText = jceInputStream.y(0, false);
        this.strAudioUrl = jceInputStream.y(1, false);
        this.strAvatarUrl = jceInputStream.y(2, false);
        this.strAvatarAction = jceInputStream.y(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null field is skipped, so its tag is missing from the output; only fields set to null
        // explicitly are affected.
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.m(strText, 0);
        }
        String strAudioUrl = this.strAudioUrl;
        if (strAudioUrl != null) {
            jceOutputStream.m(strAudioUrl, 1);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.m(strAvatarUrl, 2);
        }
        String strAvatarAction = this.strAvatarAction;
        if (strAvatarAction != null) {
            jceOutputStream.m(strAvatarAction, 3);
        }
    }
}

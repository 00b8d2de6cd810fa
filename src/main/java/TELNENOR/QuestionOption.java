/*
 * Carries one answer option of a question, made of an id, a URL and a title, and encodes or
 * decodes it as a JCE struct with tags 0, 1 and 7.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QuestionOption extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOptionId = "";
    public String strUrl = "";
    public String strTitle = "";

    public QuestionOption() {
    }

    public QuestionOption(String strOptionId) {
        this.strOptionId = strOptionId;
    }

    public QuestionOption(String strOptionId, String strUrl) {
        this.strOptionId = strOptionId;
        this.strUrl = strUrl;
    }

    public QuestionOption(String strOptionId, String strUrl, String strTitle) {
        this.strOptionId = strOptionId;
        this.strUrl = strUrl;
        this.strTitle = strTitle;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Each string is copied to a local and written only when non-null, so a field set to null
        // through a constructor is left out of the output.
        String strOptionId = this.strOptionId;
        if (strOptionId != null) {
            _os.write(strOptionId, 0);
        }
        String strUrl = this.strUrl;
        if (strUrl != null) {
            _os.write(strUrl, 1);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            _os.write(strTitle, 7);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // All three reads are optional, so a message missing a tag still decodes, and the field
        // then takes whatever readString returns for an absent tag rather than keeping its
        // empty-string default.
        this.strOptionId = _is.readString(0, false);
        this.strUrl = _is.readString(1, false);
        this.strTitle = _is.readString(7, false);
    }
}

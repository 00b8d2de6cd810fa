/*
 * Pairs two strings under JCE tags 0 and 1, both written on every call and both required when
 * read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlignPair extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String first = "";
    public String second = "";

    public AlignPair() {
    }

    public AlignPair(String first) {
        this.first = first;
    }

    public AlignPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.first, 0);
        os.write(this.second, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // The true flag makes each tag mandatory, so decoding a stream that lacks tag 0 or 1 fails
        // instead of keeping a default.
        this.first = is.readString(0, true);
        this.second = is.readString(1, true);
    }
}

/*
 * Wraps a single int as a JCE struct whose only field travels under tag 255 in both directions.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddDownloadRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public AddDownloadRsp() {
        this.iPlaceholder = 0;
    }

    public AddDownloadRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reading is optional, so a message without tag 255 keeps the current iPlaceholder, which
        // is 0 after the no-argument constructor.
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}

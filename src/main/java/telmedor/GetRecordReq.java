/*
 * Get-record request whose only content is an int placeholder under tag 255, the same tag in both
 * directions.
 */
package telmedor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder = 0;
    public GetRecordReq() {
    }

    public GetRecordReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // A missing tag 255 keeps the current value, which is passed as the default.
        this.iPlaceholder = inputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iPlaceholder, 255);
    }
}

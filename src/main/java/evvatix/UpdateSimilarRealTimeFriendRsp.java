/*
 * Response struct with a single integer result at JCE tag 0, always written because an int cannot
 * be null.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateSimilarRealTimeFriendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;

    public UpdateSimilarRealTimeFriendRsp() {
    }

    public UpdateSimilarRealTimeFriendRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // A missing tag leaves iResult unchanged, which is 0 on a newly built object.
        this.iResult = inputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iResult, 0);
    }
}

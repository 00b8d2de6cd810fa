/*
 * Response carrying one count of red dots as a long at JCE tag 0, with the same write and read
 * pattern as the request.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSelectedSongsRedDotsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRedDotsNum;

    public GetSelectedSongsRedDotsRsp() {
        this.uRedDotsNum = 0;
    }

    public GetSelectedSongsRedDotsRsp(long uRedDotsNum) {
        this.uRedDotsNum = uRedDotsNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A primitive field has no null case, so tag 0 is written unconditionally, even when the
        // count is 0.
        _os.write(this.uRedDotsNum, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uRedDotsNum = _is.read(this.uRedDotsNum, 0, false);
    }
}

/*
 * Response message holding one int, result, which starts at 0 and is carried at index 0 by both
 * readFrom and writeTo.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateLiveListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int result = 0;

    public UpdateLiveListRsp() {
    }

    public UpdateLiveListRsp(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current result is passed in with index 0, so a default instance offers 0.
        this.result = jceInputStream.e(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.result, 0);
    }
}

/*
 * Request for the sign-in record, carrying one int placeholder under tag 255, which writeTo and
 * readFrom both use.
 */
package bravanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取签到记录请求
 */
public class GetRecordReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 占位字段，无实际意义
    public int iPlaceholder = 0;

    public GetRecordReq() {
    }

    public GetRecordReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current value is passed as the default and isRequire is false, so a stream without
        // tag 255 leaves the field as it was.
        this.iPlaceholder = inputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iPlaceholder, 255);
    }
}

/*
 * Pairs a failed key (a long at tag 0) with its error code (an int at tag 1). Both are required on
 * read and both are always written.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ErrorCode extends JceStruct {

    // 查询失败key
    public long errkey;

    // 查询失败错误码
    public int errcode;

    // Constructors
    public ErrorCode() {
        this.errkey = 0L;
        this.errcode = 0;
    }

    /**
     * Omitted arguments become 0. For example, new ErrorCode(5L) carries errkey 5 and errcode 0.
     */
    public ErrorCode(long errkey) {
        this.errcode = 0;
        this.errkey = errkey;
    }

    public ErrorCode(long errkey, int errcode) {
        this.errkey = errkey;
        this.errcode = errcode;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read order follows the tags written by writeTo: errkey first at 0, then errcode at
        // 1.
        this.errkey = jceInputStream.read(this.errkey, 0, true);
        this.errcode = jceInputStream.read(this.errcode, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errkey, 0);
        jceOutputStream.write(this.errcode, 1);
    }
}

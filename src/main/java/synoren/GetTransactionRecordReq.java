/*
 * Requests a slice of transaction records by start index, count, and a begin and end timestamp,
 * numbered 0 to 3 in both stream methods. Every field is a long and is passed to the output
 * unconditionally, so an unset field goes out as zero.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTransactionRecordReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBeginTimeStamp = 0;
    public long uEndTimeStamp = 0;
    public long uIndex = 0;
    public long uNum = 0;

    public GetTransactionRecordReq() {
    }

    public GetTransactionRecordReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public GetTransactionRecordReq(long uIndex, long uNum) {
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    public GetTransactionRecordReq(long uIndex, long uNum, long uBeginTimeStamp) {
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.uBeginTimeStamp = uBeginTimeStamp;
    }

    /**
     * Argument order matches the stream numbers, and the shorter constructors fill only a prefix,
     * so GetTransactionRecordReq(10, 20) leaves both timestamps at zero.
     */
    public GetTransactionRecordReq(long uIndex, long uNum, long uBeginTimeStamp, long uEndTimeStamp) {
        this.uIndex = uIndex;
        this.uNum = uNum;
        this.uBeginTimeStamp = uBeginTimeStamp;
        this.uEndTimeStamp = uEndTimeStamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in the same numeric order writeTo uses, passing each field's current
        // value together with its number.
        this.uIndex = jceInputStream.f(this.uIndex, 0, false);
        this.uNum = jceInputStream.f(this.uNum, 1, false);
        this.uBeginTimeStamp = jceInputStream.f(this.uBeginTimeStamp, 2, false);
        this.uEndTimeStamp = jceInputStream.f(this.uEndTimeStamp, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIndex, 0);
        jceOutputStream.j(this.uNum, 1);
        jceOutputStream.j(this.uBeginTimeStamp, 2);
        jceOutputStream.j(this.uEndTimeStamp, 3);
    }
}

/*
 * Holds a start/end pair of longs as a JCE struct, with uStart at tag 0 and uEnd at tag 1; writeTo
 * and readFrom use the same tags, and both fields are always written.
 */
package jalvirix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 起止时间段
 */
public class HookSegTime extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 起始时间
    public long uStart = 0L;
    // 结束时间
    public long uEnd = 0L;

    public HookSegTime() {

    }

    public HookSegTime(long uStart) {
        this.uStart = uStart;
    }

    public HookSegTime(long uStart, long uEnd) {
        this.uStart = uStart;
        this.uEnd = uEnd;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Current values serve as defaults, so an absent tag keeps that field unchanged.
        this.uStart = jceInputStream.read(this.uStart, 0, false);
        this.uEnd = jceInputStream.read(this.uEnd, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStart, 0);
        jceOutputStream.write(this.uEnd, 1);
    }
}

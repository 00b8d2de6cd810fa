/*
 * Carries one user's identifier, two long time values and an int flag as a JCE struct, so it can
 * be written to a tagged binary stream and rebuilt from one. The constructors fill the fields from
 * the left and set the rest to zero. writeTo emits all four fields under tags 0 to 3, and readFrom
 * reads them back under the same tags, so whatever decodes this struct must use matching tag
 * numbers.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ConnMikeUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uConnStartTime;
    public long uConnEndTime;
    public int iOpenCameraOrNot;

    public ConnMikeUserInfo() {
        this.uUid = 0L;
        this.uConnStartTime = 0L;
        this.uConnEndTime = 0L;
        this.iOpenCameraOrNot = 0;
    }

    public ConnMikeUserInfo(long uUid) {
        this.uConnStartTime = 0L;
        this.uConnEndTime = 0L;
        this.iOpenCameraOrNot = 0;
        this.uUid = uUid;
    }

    public ConnMikeUserInfo(long uUid, long uConnStartTime) {
        this.uConnEndTime = 0L;
        this.iOpenCameraOrNot = 0;
        this.uUid = uUid;
        this.uConnStartTime = uConnStartTime;
    }

    public ConnMikeUserInfo(long uUid, long uConnStartTime, long uConnEndTime) {
        this.iOpenCameraOrNot = 0;
        this.uUid = uUid;
        this.uConnStartTime = uConnStartTime;
        this.uConnEndTime = uConnEndTime;
    }

    public ConnMikeUserInfo(long uUid, long uConnStartTime, long uConnEndTime, int iOpenCameraOrNot) {
        this.uUid = uUid;
        this.uConnStartTime = uConnStartTime;
        this.uConnEndTime = uConnEndTime;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, and no tag is marked
        // required, so a tag missing from the stream leaves that field as it was instead of
        // failing.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uConnStartTime = jceInputStream.read(this.uConnStartTime, 1, false);
        this.uConnEndTime = jceInputStream.read(this.uConnEndTime, 2, false);
        this.iOpenCameraOrNot = jceInputStream.read(this.iOpenCameraOrNot, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uConnStartTime, 1);
        jceOutputStream.write(this.uConnEndTime, 2);
        jceOutputStream.write(this.iOpenCameraOrNot, 3);
    }
}

/*
 * Holds six int counters, iApplyCnt through iCurIpErrCnt, and serialises them as a JceStruct under
 * tags 0 to 5 in declaration order. The constructors take a prefix of the counters and zero the
 * rest. readFrom refills each counter from the stream in that same tag order, and writeTo emits
 * all six with no conditions because none of them can be null.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RetryStat extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iApplyCnt;
    public int iUploadCnt;
    public int iSwitchClusterCnt;
    public int iCurClusterApplyErrCnt;
    public int iSwitchIpCnt;
    public int iCurIpErrCnt;

    public RetryStat() {
        this.iApplyCnt = 0;
        this.iUploadCnt = 0;
        this.iSwitchClusterCnt = 0;
        this.iCurClusterApplyErrCnt = 0;
        this.iSwitchIpCnt = 0;
        this.iCurIpErrCnt = 0;
    }

    /**
     * A constructor with n arguments sets the first n counters in field order and zeroes the
     * others. For example, new RetryStat(2, 1) gives iApplyCnt 2, iUploadCnt 1 and zero for the
     * four remaining counters.
     */
    public RetryStat(int iApplyCnt) {
        this.iUploadCnt = 0;
        this.iSwitchClusterCnt = 0;
        this.iCurClusterApplyErrCnt = 0;
        this.iSwitchIpCnt = 0;
        this.iCurIpErrCnt = 0;
        this.iApplyCnt = iApplyCnt;
    }

    public RetryStat(int iApplyCnt, int iUploadCnt) {
        this.iSwitchClusterCnt = 0;
        this.iCurClusterApplyErrCnt = 0;
        this.iSwitchIpCnt = 0;
        this.iCurIpErrCnt = 0;
        this.iApplyCnt = iApplyCnt;
        this.iUploadCnt = iUploadCnt;
    }

    public RetryStat(int iApplyCnt, int iUploadCnt, int iSwitchClusterCnt) {
        this.iCurClusterApplyErrCnt = 0;
        this.iSwitchIpCnt = 0;
        this.iCurIpErrCnt = 0;
        this.iApplyCnt = iApplyCnt;
        this.iUploadCnt = iUploadCnt;
        this.iSwitchClusterCnt = iSwitchClusterCnt;
    }

    public RetryStat(int iApplyCnt, int iUploadCnt, int iSwitchClusterCnt, int iCurClusterApplyErrCnt) {
        this.iSwitchIpCnt = 0;
        this.iCurIpErrCnt = 0;
        this.iApplyCnt = iApplyCnt;
        this.iUploadCnt = iUploadCnt;
        this.iSwitchClusterCnt = iSwitchClusterCnt;
        this.iCurClusterApplyErrCnt = iCurClusterApplyErrCnt;
    }

    public RetryStat(int iApplyCnt, int iUploadCnt, int iSwitchClusterCnt, int iCurClusterApplyErrCnt, int iSwitchIpCnt) {
        this.iCurIpErrCnt = 0;
        this.iApplyCnt = iApplyCnt;
        this.iUploadCnt = iUploadCnt;
        this.iSwitchClusterCnt = iSwitchClusterCnt;
        this.iCurClusterApplyErrCnt = iCurClusterApplyErrCnt;
        this.iSwitchIpCnt = iSwitchIpCnt;
    }

    public RetryStat(int iApplyCnt, int iUploadCnt, int iSwitchClusterCnt, int iCurClusterApplyErrCnt, int iSwitchIpCnt, int iCurIpErrCnt) {
        this.iApplyCnt = iApplyCnt;
        this.iUploadCnt = iUploadCnt;
        this.iSwitchClusterCnt = iSwitchClusterCnt;
        this.iCurClusterApplyErrCnt = iCurClusterApplyErrCnt;
        this.iSwitchIpCnt = iSwitchIpCnt;
        this.iCurIpErrCnt = iCurIpErrCnt;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each call gets the counter's current value and its tag. The tag here must equal the one
        // used for the same counter in writeTo for the value to come back into the same field.
        this.iApplyCnt = inputStream.e(this.iApplyCnt, 0, false);
        this.iUploadCnt = inputStream.e(this.iUploadCnt, 1, false);
        this.iSwitchClusterCnt = inputStream.e(this.iSwitchClusterCnt, 2, false);
        this.iCurClusterApplyErrCnt = inputStream.e(this.iCurClusterApplyErrCnt, 3, false);
        this.iSwitchIpCnt = inputStream.e(this.iSwitchIpCnt, 4, false);
        this.iCurIpErrCnt = inputStream.e(this.iCurIpErrCnt, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // All six counters are written even when zero, so an encoded RetryStat always carries tags
        // 0 through 5.
        outputStream.i(this.iApplyCnt, 0);
        outputStream.i(this.iUploadCnt, 1);
        outputStream.i(this.iSwitchClusterCnt, 2);
        outputStream.i(this.iCurClusterApplyErrCnt, 3);
        outputStream.i(this.iSwitchIpCnt, 4);
        outputStream.i(this.iCurIpErrCnt, 5);
    }
}

/*
 * Holds one participant's placement in a mixed layout as a JceStruct: mic slot number, RTC room
 * and user ids, x and y position, width, height and a label. readFrom fills the fields from tags 0
 * to 7 and writeTo emits the same tags, so a field's tag must stay identical in both methods. The
 * five long fields are always written, while the three strings are skipped when null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 混麦单个人布局信息
public final class MixLayoutDetail extends JceStruct {
    // 麦序
    public long uMikeNumber = 0L;

    // RTC房间ID
    public String strRtcRoomId = "";

    // RTC用户ID
    public String strRtcUserId = "";

    // x坐标位置
    public long llLocationX = 0L;

    // y坐标位置
    public long llLocationY = 0L;

    // 宽度
    public long llImageWidth = 0L;

    // 高度
    public long llImageHeight = 0L;

    // 用户标签
    public String strLabel = "";

    public MixLayoutDetail() {
    }

    /**
     * Stores the given references as they are; a null string passed here is later left out by
     * writeTo.
     */
    public MixLayoutDetail(long uMikeNumber, String strRtcRoomId, String strRtcUserId, long llLocationX, long llLocationY, long llImageWidth, long llImageHeight, String strLabel) {
        this.uMikeNumber = uMikeNumber;
        this.strRtcRoomId = strRtcRoomId;
        this.strRtcUserId = strRtcUserId;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.strLabel = strLabel;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Each long read is given the field's current value along with its tag, while the string
        // reads at tags 1, 2 and 7 get only the tag, so those fields take whatever the reader
        // returns.
        this.uMikeNumber = _is.f(this.uMikeNumber, 0, false);
        this.strRtcRoomId = _is.y(1, false);
        this.strRtcUserId = _is.y(2, false);
        this.llLocationX = _is.f(this.llLocationX, 3, false);
        this.llLocationY = _is.f(this.llLocationY, 4, false);
        this.llImageWidth = _is.f(this.llImageWidth, 5, false);
        this.llImageHeight = _is.f(this.llImageHeight, 6, false);
        this.strLabel = _is.y(7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uMikeNumber, 0);
        // A null string leaves its tag absent from the output, whereas tag 0 and the four position
        // and size longs are written unconditionally.
        if (null != this.strRtcRoomId) {
            _os.m(this.strRtcRoomId, 1);
        }
        if (null != this.strRtcUserId) {
            _os.m(this.strRtcUserId, 2);
        }
        _os.j(this.llLocationX, 3);
        _os.j(this.llLocationY, 4);
        _os.j(this.llImageWidth, 5);
        _os.j(this.llImageHeight, 6);
        if (null != this.strLabel) {
            _os.m(this.strLabel, 7);
        }
    }
}

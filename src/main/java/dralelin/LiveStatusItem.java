/*
 * A JCE struct of seven fields on tags 0 to 6: four longs, two strings, and a nested StreamInfo at
 * tag 6. readFrom reads them in tag order, and writeTo writes them in the same order, skipping the
 * strings and the StreamInfo when they are null.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LiveStatusItem extends JceStruct {
    /**
     * A static default StreamInfo shared by every instance and passed to the nested read at tag 6.
     * It is a separate object from the LiveRoom field of the same name.
     */
    public static StreamInfo cache_stStreamInfo = new StreamInfo();
    public long isHangLive;
    public long lAnchorId;
    public StreamInfo stStreamInfo;
    public long uLiveStatus;
    public long uPlatform;
    public String strRoomId = "";
    public String strShowId = "";

    /**
     * stStreamInfo starts null, so a default instance writes tags 0 to 5 and leaves out tag 6.
     */
    public LiveStatusItem() {
        this.lAnchorId = 0;
        this.uPlatform = 0;
        this.uLiveStatus = 0;
        this.isHangLive = 0;
        this.stStreamInfo = null;
    }

    public LiveStatusItem(long lAnchorId, long uPlatform, String strRoomId, String strShowId, long uLiveStatus,
            long isHangLive, StreamInfo stStreamInfo) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uLiveStatus = uLiveStatus;
        this.isHangLive = isHangLive;
        this.stStreamInfo = stStreamInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uPlatform = jceInputStream.f(this.uPlatform, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uLiveStatus = jceInputStream.f(this.uLiveStatus, 4, false);
        this.isHangLive = jceInputStream.f(this.isHangLive, 5, false);
        this.stStreamInfo = (StreamInfo) jceInputStream.g(cache_stStreamInfo, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The tag order here must mirror readFrom: longs at 0, 1, 4 and 5, strings at 2 and 3, and
        // the StreamInfo at 6.
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uPlatform, 1);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 3);
        }
        jceOutputStream.j(this.uLiveStatus, 4);
        jceOutputStream.j(this.isHangLive, 5);
        StreamInfo stStreamInfo = this.stStreamInfo;
        if (stStreamInfo != null) {
            jceOutputStream.k(stStreamInfo, 6);
        }
    }
}

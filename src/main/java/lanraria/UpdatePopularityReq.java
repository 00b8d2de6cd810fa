/*
 * Request that sets a live room's real-time popularity during a broadcast. It carries the anchor,
 * platform, room and show identifiers plus the new value under tags 0 to 4. readFrom and writeTo
 * walk the fields in the same tag order, and every tag is optional on read.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 开播期间直播间实时人气更新请求
 */
public final class UpdatePopularityReq extends JceStruct {
    /**
     * 主播uid
     */
    public long lAnchorId = 0L;

    /**
     * 主播端的平台id
     */
    public long uPlatform = 0L;

    /**
     * 直播间id
     */
    public String strRoomId = "";

    /**
     * 直播间开播期间的唯一id标识
     */
    public String strShowId = "";

    /**
     * 需要设置的实时人气值
     */
    public long lPopularity = 0L;

    public UpdatePopularityReq() {
    }

    public UpdatePopularityReq(long lAnchorId, long uPlatform, String strRoomId, String strShowId, long lPopularity) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lPopularity = lPopularity;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing numeric tag keeps the field's current value, so a new request keeps 0.
        this.lAnchorId = _is.read(this.lAnchorId, 0, false);
        this.uPlatform = _is.read(this.uPlatform, 1, false);
        this.strRoomId = _is.readString(2, false);
        this.strShowId = _is.readString(3, false);
        this.lPopularity = _is.read(this.lPopularity, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorId, 0);
        _os.write(this.uPlatform, 1);
        // Null strings are skipped, leaving their tags absent; they are not replaced by empty
        // strings.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 2);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 3);
        }
        // lPopularity is written even when the strings before it were skipped, because tags, not
        // positions, identify fields.
        _os.write(this.lPopularity, 4);
    }
}

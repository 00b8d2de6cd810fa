/*
 * Identifies a live show by its show id, room id, room type, mic slot id and group, and serializes
 * these as JCE tags 0 to 4. Four of the five fields are strings that writeTo leaves out when null.
 * The room type is a long and is always written at tag 2. readFrom reads the same tags in order,
 * and every tag is optional.
 */
package meltezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 直播号信息
public class ShowInfo extends JceStruct {

    private static final long serialVersionUID = 0;

    // 直播号
    public String strShowId = "";
    // 房间号
    public String strRoomId = "";
    // 房间类型
    public long uRoomType = 0L;
    // 麦位id
    public String strMikeId = "";
    // 直播分组
    public String strGroupId = "";

    /**
     * The field defaults are empty strings and 0, so a no-argument instance writes all five tags.
     */
    public ShowInfo() {
    }

    public ShowInfo(String strShowId) {
        this.strShowId = strShowId;
    }

    public ShowInfo(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public ShowInfo(String strShowId, String strRoomId, long uRoomType) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
    }

    public ShowInfo(String strShowId, String strRoomId, long uRoomType, String strMikeId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strMikeId = strMikeId;
    }

    /**
     * Like the shorter constructors, this assigns in declaration order and stores the arguments as
     * given, with no null check.
     */
    public ShowInfo(String strShowId, String strRoomId, long uRoomType, String strMikeId, String strGroupId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strMikeId = strMikeId;
        this.strGroupId = strGroupId;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strShowId = is.readString(0, false);
        this.strRoomId = is.readString(1, false);
        // If tag 2 is absent, uRoomType keeps whatever value the instance already held.
        this.uRoomType = is.read(this.uRoomType, 2, false);
        this.strMikeId = is.readString(3, false);
        this.strGroupId = is.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strShowId) {
            os.write(this.strShowId, 0);
        }
        if (null != this.strRoomId) {
            os.write(this.strRoomId, 1);
        }
        os.write(this.uRoomType, 2);
        if (null != this.strMikeId) {
            os.write(this.strMikeId, 3);
        }
        if (null != this.strGroupId) {
            os.write(this.strGroupId, 4);
        }
    }
}

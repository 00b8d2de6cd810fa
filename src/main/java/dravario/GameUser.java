/*
 * Describes one participant of a battle room: a user id, source platform and identity codes, plus
 * optional TRTC parameters and device info, under tags 0 to 4. It is the element type of the user
 * list in CreateReq, whose static sample holds one default GameUser. The two nested structs are
 * decoded against static sample instances and written only when non-null.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import melberen.DeviceInfo;
import melberen.TrtcParam;

public final class GameUser extends JceStruct
{
    /**
     * Static prototypes handed to the stream so it knows which struct type to decode for tags 3
     * and 4; every GameUser shares them.
     */
    public static TrtcParam cache_stTrtcParam = new TrtcParam();
    public static DeviceInfo cache_stDeviceInfo = new DeviceInfo();
    /**
     * 用户k歌uid
     */
    public long lUID = 0L;
    /**
     * 来源平台
     */
    public long uSourcePlatApp = 0L;
    /**
     * 用户身份
     */
    public long uIdentity = 0L;
    /**
     * trtc参数
     */
    public TrtcParam stTrtcParam = null;
    /**
     * 用户设备信息，可能为空
     */
    public DeviceInfo stDeviceInfo = null;

    public GameUser()
    {
    }

    public GameUser(long lUID, long uSourcePlatApp, long uIdentity, TrtcParam stTrtcParam, DeviceInfo stDeviceInfo)
    {
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.uIdentity = uIdentity;
        this.stTrtcParam = stTrtcParam;
        this.stDeviceInfo = stDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.lUID = inputStream.read(this.lUID, 0, false);
        this.uSourcePlatApp = inputStream.read(this.uSourcePlatApp, 1, false);
        this.uIdentity = inputStream.read(this.uIdentity, 2, false);
        this.stTrtcParam = (TrtcParam)inputStream.read(cache_stTrtcParam, 3, false);
        this.stDeviceInfo = (DeviceInfo)inputStream.read(cache_stDeviceInfo, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.lUID, 0);
        outputStream.write(this.uSourcePlatApp, 1);
        outputStream.write(this.uIdentity, 2);
        if (this.stTrtcParam != null)
        {
            outputStream.write(this.stTrtcParam, 3);
        }

        // Device info may be absent, as its field comment says; leaving it null simply drops tag 4
        // from the output.
        if (this.stDeviceInfo != null)
        {
            outputStream.write(this.stDeviceInfo, 4);
        }

    }
}

/*
 * Defines a JCE response with a string at tag 0, an int at tag 1 and a list of RoomInfo at tag 2.
 * Reading uses a static one-element sample list for the list's element type, and writing skips
 * either reference field when it is null. Nested RoomInfo entries are encoded through RoomInfo's
 * own writeTo.
 */
package jalvitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHotKTVRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared sample list whose single empty RoomInfo tells the decoder the element type of tag 2.
     */
    public static ArrayList<RoomInfo> cache_vctRoomInfo = new ArrayList();
    public String strErrMsg;
    public int iCountry;
    public ArrayList<RoomInfo> vctRoomInfo;

    public GetHotKTVRsp() {
        // Constructors that omit arguments start the string as empty and the list as null.
        this.strErrMsg = "";
        this.iCountry = 0;
        this.vctRoomInfo = null;
    }

    public GetHotKTVRsp(String strErrMsg) {
        this.iCountry = 0;
        this.vctRoomInfo = null;
        this.strErrMsg = strErrMsg;
    }

    public GetHotKTVRsp(String strErrMsg, int iCountry) {
        this.vctRoomInfo = null;
        this.strErrMsg = strErrMsg;
        this.iCountry = iCountry;
    }

    public GetHotKTVRsp(String strErrMsg, int iCountry, ArrayList<RoomInfo> vctRoomInfo) {
        this.strErrMsg = strErrMsg;
        this.iCountry = iCountry;
        this.vctRoomInfo = vctRoomInfo;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // readString takes no default, unlike the numeric reads, which fall back to the field's
        // current value.
        this.strErrMsg = is.readString(0, false);
        this.iCountry = is.read(this.iCountry, 1, false);
        // The stream hands back a raw list, cast to ArrayList, whose elements are RoomInfo objects
        // decoded by their readFrom.
        this.vctRoomInfo = (ArrayList)is.read(cache_vctRoomInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null references are skipped on write, while iCountry at tag 1 is always written.
        if (this.strErrMsg != null) {
            os.write(this.strErrMsg, 0);
        }

        os.write(this.iCountry, 1);
        if (this.vctRoomInfo != null) {
            os.write(this.vctRoomInfo, 2);
        }

    }

    static {
        // Fills the sample with one default RoomInfo so that its element type is known before any
        // readFrom call.
        cache_vctRoomInfo.add(new RoomInfo());
    }
}

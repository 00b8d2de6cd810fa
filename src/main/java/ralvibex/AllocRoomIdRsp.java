/*
 * Response struct with an int result code at tag 0 and a nested RoomAllocInfo at tag 1; the nested
 * struct is encoded and decoded through its own JCE methods.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AllocRoomIdRsp extends JceStruct {

    /**
     * Shared instance passed to the stream when decoding tag 1 so that it knows which struct type
     * to build; it is created once in the static block.
     */
    public static RoomAllocInfo cache_ret_info;
    private static final long serialVersionUID = 0L;
    public int svr_result = 0;
    public RoomAllocInfo ret_info = null;

    public AllocRoomIdRsp() {
    }

    public AllocRoomIdRsp(int svr_result) {
        this.svr_result = svr_result;
    }

    public AllocRoomIdRsp(int svr_result, RoomAllocInfo ret_info) {
        this.svr_result = svr_result;
        this.ret_info = ret_info;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.svr_result = bs.read(this.svr_result, 0, false);
        this.ret_info = (RoomAllocInfo) bs.read(cache_ret_info, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.svr_result, 0);
        RoomAllocInfo roomAllocInfo = this.ret_info;
        if (roomAllocInfo != null) {
            os.write(roomAllocInfo, 1);
        }
    }

    static {
        cache_ret_info = new RoomAllocInfo();
    }

}

/*
 * Carries a search result: an int result under tag 0, a list of RoomInfo entries under tag 1, and
 * iEResultNum under tag 2. writeTo emits the list only when it is non-null and the two ints every
 * time, and readFrom passes true only for result.
 */
package valvarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchRoomRsp extends JceStruct {
    public static int cache_result;
    /**
     * Shared by all instances and set once in the static block to a list holding one default
     * RoomInfo; readFrom passes it along with tag 1.
     */
    public static ArrayList<RoomInfo> cache_vctRoomList;
    private static final long serialVersionUID = 0;
    public int iEResultNum;
    public int result;
    public ArrayList<RoomInfo> vctRoomList;

    public SearchRoomRsp() {
        this.result = 0;
        this.vctRoomList = null;
        this.iEResultNum = 0;
    }

    public SearchRoomRsp(int result) {
        this.vctRoomList = null;
        this.iEResultNum = 0;
        this.result = result;
    }

    public SearchRoomRsp(int result, ArrayList<RoomInfo> vctRoomList) {
        this.iEResultNum = 0;
        this.result = result;
        this.vctRoomList = vctRoomList;
    }

    public SearchRoomRsp(int result, ArrayList<RoomInfo> vctRoomList, int iEResultNum) {
        this.result = result;
        this.vctRoomList = vctRoomList;
        this.iEResultNum = iEResultNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.vctRoomList = (ArrayList) jceInputStream.h(cache_vctRoomList, 1, false);
        this.iEResultNum = jceInputStream.e(this.iEResultNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        if (this.vctRoomList != null) {
            jceOutputStream.n(this.vctRoomList, 1);
        }
        // iEResultNum follows the optional list, so it is written even when vctRoomList is null.
        jceOutputStream.i(this.iEResultNum, 2);
    }

    static {
        ArrayList<RoomInfo> arrayList = new ArrayList<>();
        cache_vctRoomList = arrayList;
        arrayList.add(new RoomInfo());
        cache_result = 0;
    }
}

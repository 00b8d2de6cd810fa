/*
 * Returns a total count at tag 0 and a list of userInfo at tag 1. Both are required on read, so a
 * message missing either tag fails to decode.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class authRecRsp extends JceStruct
{
    /**
     * Single-element template telling the JCE reader to decode tag 1 as a list of userInfo.
     */
    public static ArrayList<userInfo> cache_vecAuthRec;
    private static final long serialVersionUID = 0L;
    public int totalnum;
    public ArrayList<userInfo> vecAuthRec;

    static {
        cache_vecAuthRec = new ArrayList<>();
        userInfo info = new userInfo();
        cache_vecAuthRec.add(info);
    }

    public authRecRsp() {
        this.totalnum = 0;
        this.vecAuthRec = null;
    }

    public authRecRsp(int totalnum) {
        this.vecAuthRec = null;
        this.totalnum = totalnum;
    }

    public authRecRsp(int totalnum, ArrayList<userInfo> vecAuthRec) {
        this.totalnum = totalnum;
        this.vecAuthRec = vecAuthRec;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        totalnum = inputStream.read(totalnum, 0, true);
        vecAuthRec = (ArrayList<userInfo>) inputStream.read(cache_vecAuthRec, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Both tags are written every time, matching the required reads in readFrom.
        outputStream.write(totalnum, 0);
        outputStream.write(vecAuthRec, 1);
    }
}

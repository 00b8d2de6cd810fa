/*
 * Request struct holding a list of ShadowAccountMsgItem records under tag 0 and a strFrom string
 * under tag 1. Each field is written only when non-null and is read as not required.
 */
package dalvanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncShadowAccountReq extends JceStruct
{
    public ArrayList<ShadowAccountMsgItem> vctAccountMsg = null;
    public String strFrom = "";

    public SyncShadowAccountReq()
    {
    }

    public SyncShadowAccountReq(ArrayList<ShadowAccountMsgItem> vctAccountMsg, String strFrom)
    {
        this.vctAccountMsg = vctAccountMsg;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // The cast is unchecked, and cache_vctAccountMsg only tells the stream which element type
        // to decode.
        this.vctAccountMsg = (ArrayList<ShadowAccountMsgItem>) ois.read(cache_vctAccountMsg, 0, false);
        this.strFrom = ois.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.vctAccountMsg != null) {
            oos.write(this.vctAccountMsg, 0);
        }
        if (this.strFrom != null) {
            oos.write(this.strFrom, 1);
        }
    }

    /**
     * Shared static prototype whose one placeholder item supplies the element type, because erased
     * generics carry no element type at runtime.
     */
    public static ArrayList<ShadowAccountMsgItem> cache_vctAccountMsg = new ArrayList<>();

    static {
        cache_vctAccountMsg.add(new ShadowAccountMsgItem());
    }
}

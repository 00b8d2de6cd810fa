/*
 * Response pairing an error message at tag 0 with a list at tag 1, where each list entry is a map
 * from string keys to string values. readFrom decodes both in tag order, and writeTo encodes
 * whichever of them are not null.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBProxyRsp extends JceStruct
{

    /**
     * Nested template: one list element holding one map entry with an empty key and value.
     * Together these give the decoder the list element type and the map key and value types. It is
     * shared by all instances, so keep it unchanged.
     */
    public static ArrayList<Map<String, String>> cache_vctResult = new ArrayList<>();

    static
    {
        HashMap<String, String> hashMap = new HashMap<>();
        String str = "";
        hashMap.put(str, str);
        cache_vctResult.add(hashMap);
    }

    public String                         strErrMsg;

    public ArrayList<Map<String, String>> vctResult;

    public DBProxyRsp()
    {
        this.strErrMsg = "";
        // The result list starts null, so a default-built response writes only the message at tag
        // 0.
        this.vctResult = null;
    }

    public DBProxyRsp(String strErrMsg, ArrayList<Map<String, String>> vctResult)
    {
        this.strErrMsg = strErrMsg;
        this.vctResult = vctResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strErrMsg = jceInputStream.readString(0, false);

        this.vctResult = (ArrayList<Map<String, String>>) jceInputStream
            .read(cache_vctResult, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.strErrMsg != null)
        {
            jceOutputStream.write(this.strErrMsg, 0);
        }

        if (this.vctResult != null)
        {
            jceOutputStream.write(this.vctResult, 1);
        }
    }
}

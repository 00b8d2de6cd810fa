/*
 * Response holding a list of raw byte arrays at tag 0 and an error message at tag 1. readFrom
 * decodes the list through the shared template and then the string; writeTo encodes whichever
 * fields are non-null, in the same tag order.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllAnchorRsp extends JceStruct
{

    /**
     * One-element template whose single one-byte array tells the decoder that each entry is a byte
     * array; it is shared by all instances and holds no data.
     */
    public static ArrayList<byte[]> cache_vecAnchorInfo = new ArrayList<>();

    static
    {
        byte b = 0;
        cache_vecAnchorInfo.add(new byte[]{ b });
    }

    public ArrayList<byte[]> vecAnchorInfo;

    public String             StrErrMsg;

    public GetAllAnchorRsp()
    {
        this.vecAnchorInfo = null;
        // The message defaults to empty while the list stays null, so a default-built response
        // writes only tag 1.
        this.StrErrMsg = "";
    }

    public GetAllAnchorRsp(ArrayList<byte[]> vecAnchorInfo, String StrErrMsg)
    {
        this.vecAnchorInfo = vecAnchorInfo;
        this.StrErrMsg = StrErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.vecAnchorInfo = (ArrayList<byte[]>) jceInputStream
            .read(cache_vecAnchorInfo, 0, false);

        this.StrErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.vecAnchorInfo != null)
        {
            jceOutputStream.write(this.vecAnchorInfo, 0);
        }

        if (this.StrErrMsg != null)
        {
            jceOutputStream.write(this.StrErrMsg, 1);
        }
    }
}

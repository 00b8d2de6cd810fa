/*
 * Reads and writes an upload server's answer as JCE fields under tags 0 to 11, in the same tag
 * order both ways. vRspData stays as encoded bytes, to be decoded apart from this struct. Null
 * strings and a null vRspData are left out of the write.
 */
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The outer answer to an upload packet: the result codes, the command and seq it answers, a
 * cool-down the server asks for and vRspData, the encoded answer of the command.
 */
public class SvcResponsePacket extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The prototype that tells the reader tag 5 is a byte array. It is shared by all instances.
     */
    static byte[] cache_vRspData = new byte[1];

    public int iRetCode = 0;
    public int iRetSubCode = 0;
    public String sResultDes = "";
    public int iUploadType = 0;
    public int iCmdID = 0;
    public byte[] vRspData = null;
    public String seq = "";
    public long iUin = 0L;
    public String sFileMD5 = "";
    public String sDescMD5 = "";
    public int iCooldownTime = 0;
    public String strCooldownMsg = "";

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(iRetCode, 0);
        out.write(iRetSubCode, 1);
        if (sResultDes != null) out.write(sResultDes, 2);
        out.write(iUploadType, 3);
        out.write(iCmdID, 4);
        if (vRspData != null) out.write(vRspData, 5);
        if (seq != null) out.write(seq, 6);
        out.write(iUin, 7);
        if (sFileMD5 != null) out.write(sFileMD5, 8);
        if (sDescMD5 != null) out.write(sDescMD5, 9);
        out.write(iCooldownTime, 10);
        if (strCooldownMsg != null) out.write(strCooldownMsg, 11);
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each read is optional and falls back to the field's current value; an answer without tag
        // 10, for example, leaves iCooldownTime at 0.
        iRetCode = in.read(iRetCode, 0, false);
        iRetSubCode = in.read(iRetSubCode, 1, false);
        sResultDes = in.read(sResultDes, 2, false);
        iUploadType = in.read(iUploadType, 3, false);
        iCmdID = in.read(iCmdID, 4, false);
        // vRspData is read against the prototype, not its own value.
        vRspData = in.read(cache_vRspData, 5, false);
        seq = in.read(seq, 6, false);
        iUin = in.read(iUin, 7, false);
        sFileMD5 = in.read(sFileMD5, 8, false);
        sDescMD5 = in.read(sDescMD5, 9, false);
        iCooldownTime = in.read(iCooldownTime, 10, false);
        strCooldownMsg = in.read(strCooldownMsg, 11, false);
    }
}

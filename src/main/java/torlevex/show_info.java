/*
 * Wraps one display cell for JCE under tags 0 to 4. It holds a cell type, a raw byte array, a list
 * of s_user friend records, a friend count and a reason string. writeTo writes the tags in
 * ascending order and skips null references. readFrom reads each tag as optional and uses the
 * static samples to decode the byte array and the friend list. Because the friend list holds
 * s_user values, each element carries the full ten-tag user encoding.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class show_info extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iCellType = 0;
    /**
     * Carried as opaque bytes; nothing in this class interprets their content.
     */
    public byte[] vctShow = null;
    public ArrayList<s_user> vctFriendInfo = null;
    /**
     * Set independently of vctFriendInfo; nothing in this class keeps it equal to the list size.
     */
    public int iFriendNum = 0;
    public String strRecReason =  "";

    public show_info()
    {
    }

    public show_info(int iCellType)
    {
        this.iCellType = iCellType;
    }

    public show_info(int iCellType, byte[] vctShow)
    {
        this.iCellType = iCellType;
        this.vctShow = vctShow;
    }

    public show_info(int iCellType, byte[] vctShow, ArrayList<s_user> vctFriendInfo)
    {
        this.iCellType = iCellType;
        this.vctShow = vctShow;
        this.vctFriendInfo = vctFriendInfo;
    }

    public show_info(int iCellType, byte[] vctShow, ArrayList<s_user> vctFriendInfo, int iFriendNum)
    {
        this.iCellType = iCellType;
        this.vctShow = vctShow;
        this.vctFriendInfo = vctFriendInfo;
        this.iFriendNum = iFriendNum;
    }

    public show_info(int iCellType, byte[] vctShow, ArrayList<s_user> vctFriendInfo, int iFriendNum, String strRecReason)
    {
        this.iCellType = iCellType;
        this.vctShow = vctShow;
        this.vctFriendInfo = vctFriendInfo;
        this.iFriendNum = iFriendNum;
        this.strRecReason = strRecReason;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(iCellType, 0);
        // A null array leaves tag 1 out entirely, while an empty array is still written.
        if (null != vctShow) {
            _os.write(vctShow, 1);
        }
        if (null != vctFriendInfo) {
            _os.write(vctFriendInfo, 2);
        }
        _os.write(iFriendNum, 3);
        if (null != strRecReason) {
            _os.write(strRecReason, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.iCellType = _is.read(this.iCellType, 0, false);
        // The one-byte sample array selects byte-array decoding for tag 1.
        this.vctShow = _is.read(show_info.cache_vctShow, 1, false);
        // Each friend is decoded as an s_user struct, with the sample s_user as the element
        // template.
        this.vctFriendInfo = (ArrayList<s_user>) _is.read(show_info.cache_vctFriendInfo, 2, false);
        this.iFriendNum = _is.read(this.iFriendNum, 3, false);
        this.strRecReason = _is.readString(4, false);
    }

    // Sample values that tell the reader which element types to decode
    public static byte[] cache_vctShow;
    public static ArrayList<s_user> cache_vctFriendInfo;
    static{
        // A single zero byte is enough, since the reader needs only the array type and never its
        // contents.
        show_info.cache_vctShow = new byte[1];
        show_info.cache_vctShow[0] = 0;
        show_info.cache_vctFriendInfo = new ArrayList<>();
        show_info.cache_vctFriendInfo.add(new s_user());
    }

}

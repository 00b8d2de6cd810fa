/*
 * Describes a shared album: the owner uin, nickname and album id at tags 0 to 2, lists of large
 * and small image ids at tags 4 and 5, and a picture count at tag 6. Every field is marked
 * required when decoding, and writeTo writes all six with no null checks. No field uses tag 3. Tag
 * numbers, not field order, pair each value with the peer's, so renumbering any of them breaks
 * decoding of existing messages.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShareAlumInfo extends JceStruct {
    /**
     * The two image-id lists get separate single-entry prototypes. Each placeholder element only
     * signals that list elements decode as Strings.
     */
    public static ArrayList<String> cache_vBigImgIDList;
    public static ArrayList<String> cache_vSmallImgIDList;
    private static final long serialVersionUID = 0;
    public long iAlumUin = 0;
    public String sNick = "";
    public String sAlumID = "";
    /**
     * Null until a constructor or readFrom sets it; the no-argument constructor and the shorter
     * constructors leave both image lists null.
     */
    public ArrayList<String> vBigImgIDList = null;
    public ArrayList<String> vSmallImgIDList = null;
    public long iPicNum = 0;

    static {
        ArrayList<String> bigImgIDs = new ArrayList<>();
        cache_vBigImgIDList = bigImgIDs;
        bigImgIDs.add("");
        ArrayList<String> smallImgIDs = new ArrayList<>();
        cache_vSmallImgIDList = smallImgIDs;
        smallImgIDs.add("");
    }

    public ShareAlumInfo() {
    }

    public ShareAlumInfo(long iAlumUin) {
        this.iAlumUin = iAlumUin;
    }

    public ShareAlumInfo(long iAlumUin, String sNick) {
        this.iAlumUin = iAlumUin;
        this.sNick = sNick;
    }

    public ShareAlumInfo(long iAlumUin, String sNick, String sAlumID) {
        this.iAlumUin = iAlumUin;
        this.sNick = sNick;
        this.sAlumID = sAlumID;
    }

    public ShareAlumInfo(long iAlumUin, String sNick, String sAlumID, ArrayList<String> vBigImgIDList) {
        this.iAlumUin = iAlumUin;
        this.sNick = sNick;
        this.sAlumID = sAlumID;
        this.vBigImgIDList = vBigImgIDList;
    }

    public ShareAlumInfo(long iAlumUin, String sNick, String sAlumID, ArrayList<String> vBigImgIDList, ArrayList<String> vSmallImgIDList) {
        this.iAlumUin = iAlumUin;
        this.sNick = sNick;
        this.sAlumID = sAlumID;
        this.vBigImgIDList = vBigImgIDList;
        this.vSmallImgIDList = vSmallImgIDList;
    }

    public ShareAlumInfo(long iAlumUin, String sNick, String sAlumID, ArrayList<String> vBigImgIDList, ArrayList<String> vSmallImgIDList, long iPicNum) {
        this.iAlumUin = iAlumUin;
        this.sNick = sNick;
        this.sAlumID = sAlumID;
        this.vBigImgIDList = vBigImgIDList;
        this.vSmallImgIDList = vSmallImgIDList;
        this.iPicNum = iPicNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes required as true, so the current field values do not act as fallbacks
        // for a missing tag.
        this.iAlumUin = jceInputStream.read(this.iAlumUin, 0, true);
        this.sNick = jceInputStream.readString(1, true);
        this.sAlumID = jceInputStream.readString(2, true);
        // Decoding jumps from tag 2 to tag 4, exactly as writeTo does; the two methods must keep
        // this same numbering.
        this.vBigImgIDList = (ArrayList) jceInputStream.read(cache_vBigImgIDList, 4, true);
        this.vSmallImgIDList = (ArrayList) jceInputStream.read(cache_vSmallImgIDList, 5, true);
        this.iPicNum = jceInputStream.read(this.iPicNum, 6, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAlumUin, 0);
        jceOutputStream.write(this.sNick, 1);
        jceOutputStream.write(this.sAlumID, 2);
        // Writing order follows the tag numbers 0, 1, 2, 4, 5, 6, the same sequence readFrom
        // consumes.
        jceOutputStream.write(this.vBigImgIDList, 4);
        jceOutputStream.write(this.vSmallImgIDList, 5);
        jceOutputStream.write(this.iPicNum, 6);
    }
}

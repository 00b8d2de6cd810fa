package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solviza.AwardInfo;

/**
 * Response struct with six JCE fields: a list of AwardInfo at tag 0, then a level, a string, a
 * result code, a second level and a boolean at tags 1 to 5. The list is decoded through a shared
 * static template holding one AwardInfo, and each constructor fills a longer prefix of the fields
 * in tag order.
 */
public class OpenBoxRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<AwardInfo> cache_vctAwards = new ArrayList<>();
    /**
     * The default is true, so a fresh instance that reads input without tag 5 ends with true.
     */
    public boolean bIsOpenAd = true;
    public int iResultCode = 0;
    public long uBoxLevel = 0;
    public long uKtvRoomLevel = 0;
    public ArrayList<AwardInfo> vctAwards = null;
    public String strBoxLogoUrl = "";

    static {
        // The template needs one element because the reader uses it to learn the list's element
        // type.
        cache_vctAwards.add(new AwardInfo());
    }

    public OpenBoxRsp() {
    }

    /**
     * The constructor parameters follow tag order, not field declaration order, so
     * OpenBoxRsp(list, 3) sets tags 0 and 1 and leaves iResultCode at 0 and bIsOpenAd at true.
     */
    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards) {
        this.vctAwards = vctAwards;
    }

    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards, long uBoxLevel) {
        this.vctAwards = vctAwards;
        this.uBoxLevel = uBoxLevel;
    }

    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards, long uBoxLevel, String strBoxLogoUrl) {
        this.vctAwards = vctAwards;
        this.uBoxLevel = uBoxLevel;
        this.strBoxLogoUrl = strBoxLogoUrl;
    }

    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards, long uBoxLevel, String strBoxLogoUrl, int iResultCode) {
        this.vctAwards = vctAwards;
        this.uBoxLevel = uBoxLevel;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.iResultCode = iResultCode;
    }

    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards, long uBoxLevel, String strBoxLogoUrl, int iResultCode,
            long uKtvRoomLevel) {
        this.vctAwards = vctAwards;
        this.uBoxLevel = uBoxLevel;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.iResultCode = iResultCode;
        this.uKtvRoomLevel = uKtvRoomLevel;
    }

    public OpenBoxRsp(ArrayList<AwardInfo> vctAwards, long uBoxLevel, String strBoxLogoUrl, int iResultCode,
            long uKtvRoomLevel, boolean bIsOpenAd) {
        this.vctAwards = vctAwards;
        this.uBoxLevel = uBoxLevel;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.iResultCode = iResultCode;
        this.uKtvRoomLevel = uKtvRoomLevel;
        this.bIsOpenAd = bIsOpenAd;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw cast is unchecked, and the elements are AwardInfo only because of the template
        // entry.
        this.vctAwards = (ArrayList) jceInputStream.read(cache_vctAwards, 0, false);
        this.uBoxLevel = jceInputStream.read(this.uBoxLevel, 1, false);
        this.strBoxLogoUrl = jceInputStream.readString(2, false);
        // iResultCode is an int, so this uses the int overload of read, while the neighbouring
        // fields use the long one.
        this.iResultCode = jceInputStream.read(this.iResultCode, 3, false);
        this.uKtvRoomLevel = jceInputStream.read(this.uKtvRoomLevel, 4, false);
        // The current bIsOpenAd is passed as the default, so a reused instance keeps its earlier
        // flag when tag 5 is absent.
        this.bIsOpenAd = jceInputStream.read(this.bIsOpenAd, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list and the string are each skipped when null, and the four primitives are always
        // written.
        if (this.vctAwards != null) {
            jceOutputStream.write(this.vctAwards, 0);
        }
        jceOutputStream.write(this.uBoxLevel, 1);
        if (this.strBoxLogoUrl != null) {
            jceOutputStream.write(this.strBoxLogoUrl, 2);
        }
        jceOutputStream.write(this.iResultCode, 3);
        jceOutputStream.write(this.uKtvRoomLevel, 4);
        // The flag is written even when it still holds its default of true, so readers always
        // receive tag 5.
        jceOutputStream.write(this.bIsOpenAd, 5);
    }
}

/*
 * Holds one activity's settings as a JceStruct so they can be written to and read back from JCE
 * streams: three long ids and counts, six display strings, and a list of LevelConfig entries. The
 * constructors are telescoping overloads: each fills a prefix of the fields in declaration order
 * and leaves the rest at their initial values. writeTo emits each field under a fixed numeric tag
 * from 0 to 9, and readFrom reads the fields back under the same tags, so the tag given to each
 * field is the contract both methods share. The static cache list is shared by all instances and
 * is used only on the read path.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ActInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Class-wide one-element list, built once in the static block and handed to the read of tag 8.
     * It is shared by every instance and never holds this object's own level configs, so changing
     * it would affect reads in every ActInfo.
     */
    public static ArrayList<LevelConfig> cache_vctLevelConfigs;
    /**
     * Unlike the other fields, this one has no initializer; every constructor assigns it, and the
     * no-arg constructor sets it to 0.
     */
    public long uActId;
    public long uGiftId = 0;
    public String strGiftIcon = "";
    public long uTargetNum = 0;
    public String strTitle = "";
    public String strFaceUrl = "";
    public String strFloatingPhotoUrl = "";
    public String strOpenAnimaFramesUrl = "";
    /**
     * Starts as null rather than an empty list, so a default-constructed ActInfo leaves tag 8 out
     * of writeTo until a list is assigned.
     */
    public ArrayList<LevelConfig> vctLevelConfigs = null;
    public String strFloatingVideoUrl = "";

    static {
        // Builds the sample list before any instance exists; its single element is a
        // default-constructed LevelConfig.
        ArrayList<LevelConfig> configs = new ArrayList<>();
        cache_vctLevelConfigs = configs;
        configs.add(new LevelConfig());
    }

    /**
     * Apart from uActId, every field keeps its declared default: 0 for the longs, "" for the
     * strings and null for vctLevelConfigs.
     */
    public ActInfo() {
        this.uActId = 0;
    }

    public ActInfo(long uActId) {
        this.uActId = uActId;
    }

    public ActInfo(long uActId, long uGiftId) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle, String strFaceUrl) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
        this.strFaceUrl = strFaceUrl;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle, String strFaceUrl, String strFloatingPhotoUrl) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
        this.strFaceUrl = strFaceUrl;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle, String strFaceUrl, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
        this.strFaceUrl = strFaceUrl;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
    }

    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle, String strFaceUrl, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<LevelConfig> vctLevelConfigs) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
        this.strFaceUrl = strFaceUrl;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
    }

    /**
     * Sets all ten fields and stores the list reference exactly as passed. Passing null for a
     * string or for the list makes writeTo skip that field's tag, because writeTo checks each
     * reference field before writing it.
     */
    public ActInfo(long uActId, long uGiftId, String strGiftIcon, long uTargetNum, String strTitle, String strFaceUrl, String strFloatingPhotoUrl, String strOpenAnimaFramesUrl, ArrayList<LevelConfig> vctLevelConfigs, String strFloatingVideoUrl) {
        this.uActId = uActId;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTargetNum = uTargetNum;
        this.strTitle = strTitle;
        this.strFaceUrl = strFaceUrl;
        this.strFloatingPhotoUrl = strFloatingPhotoUrl;
        this.strOpenAnimaFramesUrl = strOpenAnimaFramesUrl;
        this.vctLevelConfigs = vctLevelConfigs;
        this.strFloatingVideoUrl = strFloatingVideoUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads the fields in tag order 0 to 9, binding each field to the same tag that writeTo
        // uses. The long reads are given the field's current value, while the string reads at tags
        // 2, 4, 5, 6, 7 and 9 receive only the tag and the false flag.
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 1, false);
        this.strGiftIcon = jceInputStream.y(2, false);
        this.uTargetNum = jceInputStream.f(this.uTargetNum, 3, false);
        this.strTitle = jceInputStream.y(4, false);
        this.strFaceUrl = jceInputStream.y(5, false);
        this.strFloatingPhotoUrl = jceInputStream.y(6, false);
        this.strOpenAnimaFramesUrl = jceInputStream.y(7, false);
        // Passes the shared cache list here, not this.vctLevelConfigs. The result is cast to a raw
        // ArrayList, so its element type is not checked at this line.
        this.vctLevelConfigs = (ArrayList) jceInputStream.h(cache_vctLevelConfigs, 8, false);
        this.strFloatingVideoUrl = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The long fields at tags 0, 1 and 3 are always written. Each string and the list is first
        // copied to a local and written only when it is non-null, so a null field leaves its tag
        // absent from the output.
        jceOutputStream.j(this.uActId, 0);
        jceOutputStream.j(this.uGiftId, 1);
        String strGiftIcon = this.strGiftIcon;
        if (strGiftIcon != null) {
            jceOutputStream.m(strGiftIcon, 2);
        }
        jceOutputStream.j(this.uTargetNum, 3);
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.m(strTitle, 4);
        }
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            jceOutputStream.m(strFaceUrl, 5);
        }
        String strFloatingPhotoUrl = this.strFloatingPhotoUrl;
        if (strFloatingPhotoUrl != null) {
            jceOutputStream.m(strFloatingPhotoUrl, 6);
        }
        String strOpenAnimaFramesUrl = this.strOpenAnimaFramesUrl;
        if (strOpenAnimaFramesUrl != null) {
            jceOutputStream.m(strOpenAnimaFramesUrl, 7);
        }
        ArrayList<LevelConfig> vctLevelConfigs = this.vctLevelConfigs;
        if (vctLevelConfigs != null) {
            // Tag 8 carries the level config list; readFrom reads it back through the shared cache
            // sample.
            jceOutputStream.n(vctLevelConfigs, 8);
        }
        String strFloatingVideoUrl = this.strFloatingVideoUrl;
        if (strFloatingVideoUrl != null) {
            jceOutputStream.m(strFloatingVideoUrl, 9);
        }
    }
}

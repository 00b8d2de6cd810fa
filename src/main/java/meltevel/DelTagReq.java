/*
 * Packs a string ID, a long type value and two further strings into a JCE struct, under tags 0 to
 * 3 in field order. writeTo skips any null string, so a receiver sees that tag as missing, while
 * the long is always written. readFrom reads every tag as optional.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelTagReq extends JceStruct {

    private static final long serialVersionUID = 0;

    public String sTagID = "";
    public long uTypeID = 0L;
    public String sLastModifier = "";
    public String sModifyTime = "";


    public DelTagReq() {
    }

    public DelTagReq(String sTagID) {
        this.sTagID = sTagID;
    }

    public DelTagReq(String sTagID, long uTypeID) {
        this.sTagID = sTagID;
        this.uTypeID = uTypeID;
    }

    public DelTagReq(String sTagID, long uTypeID, String sLastModifier) {
        this.sTagID = sTagID;
        this.uTypeID = uTypeID;
        this.sLastModifier = sLastModifier;
    }

    public DelTagReq(String sTagID, long uTypeID, String sLastModifier, String sModifyTime) {
        this.sTagID = sTagID;
        this.uTypeID = uTypeID;
        this.sLastModifier = sLastModifier;
        this.sModifyTime = sModifyTime;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.sTagID = jceInputStream.readString(0, false);
        // The long is read with its current value passed in, so a default-built request keeps 0
        // when tag 1 is absent.
        this.uTypeID = jceInputStream.read(this.uTypeID, 1, false);
        this.sLastModifier = jceInputStream.readString(2, false);
        this.sModifyTime = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        if (null != this.sTagID) {
            jceOutputStream.write(this.sTagID, 0);
        }
        // uTypeID is a primitive and cannot be null, so it is written unconditionally, even when
        // it is 0.
        jceOutputStream.write(this.uTypeID, 1);

        if (null != this.sLastModifier) {
            jceOutputStream.write(this.sLastModifier, 2);
        }

        if (null != this.sModifyTime) {
            jceOutputStream.write(this.sModifyTime, 3);
        }
    }
}

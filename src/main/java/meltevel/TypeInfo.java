package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Type entry with tags 0 to 2. Both long fields are written on every call.
 */
public class TypeInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uTypeID = 0L;
    public String sTypeName = "";
    /**
     * Defaults to 1, not 0, so an instance built without a level still writes 1 at tag 2.
     */
    public long uMaxLevel = 1L;

    public TypeInfo() {
    }
    public TypeInfo(long uTypeID) {
        this.uTypeID = uTypeID;
    }
    public TypeInfo(long uTypeID, String sTypeName) {
        this.uTypeID = uTypeID;
        this.sTypeName = sTypeName;
    }
    public TypeInfo(long uTypeID, String sTypeName, long uMaxLevel) {
        this.uTypeID = uTypeID;
        this.sTypeName = sTypeName;
        this.uMaxLevel = uMaxLevel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTypeID = jceInputStream.f(this.uTypeID, 0, false);
        this.sTypeName = jceInputStream.y(1, false);
        this.uMaxLevel = jceInputStream.f(this.uMaxLevel, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uTypeID, 0);
        if (this.sTypeName != null) {
            jceOutputStream.m(this.sTypeName, 1);
        }
        jceOutputStream.j(this.uMaxLevel, 2);
    }
}

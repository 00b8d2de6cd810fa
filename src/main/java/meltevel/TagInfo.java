/*
 * Holds one tag record as a JCE struct: eight string fields and one long type ID under tags 0 to
 * 8. writeTo emits the fields in tag order and readFrom decodes the same tags into the same
 * fields, so the two methods must change together. Creation and modification times are kept as
 * strings and are not parsed.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 标签信息
 */
public class TagInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 标签ID
     */
    public String sTagID = "";
    /**
     * 标签名称
     */
    public String sTagName = "";
    /**
     * 标签类型ID
     */
    public long uTypeID = 0;
    /**
     * 标签描述
     */
    public String sDetail = "";
    /**
     * 父ID
     */
    public String sParentTagID = "";
    /**
     * 创建人
     */
    public String sCreator = "";
    /**
     * 创建时间
     */
    public String sCreateTime = "";
    /**
     * 最后修改人
     */
    public String sLastModifier = "";
    /**
     * 最后修改时间
     */
    public String sModifyTime = "";

    /**
     * The overloads each take a longer prefix of the fields in tag order, from just the ID up to
     * all nine; fields not passed keep their initializer values, empty strings and 0.
     */
    public TagInfo() {
    }

    public TagInfo(String sTagID) {
        this.sTagID = sTagID;
    }

    public TagInfo(String sTagID, String sTagName) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail, String sParentTagID) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
        this.sParentTagID = sParentTagID;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail, String sParentTagID, String sCreator) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
        this.sParentTagID = sParentTagID;
        this.sCreator = sCreator;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail, String sParentTagID, String sCreator, String sCreateTime) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
        this.sParentTagID = sParentTagID;
        this.sCreator = sCreator;
        this.sCreateTime = sCreateTime;
    }

    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail, String sParentTagID, String sCreator, String sCreateTime, String sLastModifier) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
        this.sParentTagID = sParentTagID;
        this.sCreator = sCreator;
        this.sCreateTime = sCreateTime;
        this.sLastModifier = sLastModifier;
    }

    /**
     * The full form is the only one that sets every field; any string argument may be null, and
     * writeTo then omits that tag.
     */
    public TagInfo(String sTagID, String sTagName, long uTypeID, String sDetail, String sParentTagID, String sCreator, String sCreateTime, String sLastModifier, String sModifyTime) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.uTypeID = uTypeID;
        this.sDetail = sDetail;
        this.sParentTagID = sParentTagID;
        this.sCreator = sCreator;
        this.sCreateTime = sCreateTime;
        this.sLastModifier = sLastModifier;
        this.sModifyTime = sModifyTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 8 here mirror writeTo one to one; reading a tag into a different field would
        // quietly swap values such as creator and last modifier, since most fields are strings.
        this.sTagID = jceInputStream.readString(0, false);
        this.sTagName = jceInputStream.readString(1, false);
        // uTypeID is the only numeric field, and its current value is passed as the fallback for
        // an absent tag 2.
        this.uTypeID = jceInputStream.read(this.uTypeID, 2, false);
        this.sDetail = jceInputStream.readString(3, false);
        this.sParentTagID = jceInputStream.readString(4, false);
        this.sCreator = jceInputStream.readString(5, false);
        this.sCreateTime = jceInputStream.readString(6, false);
        this.sLastModifier = jceInputStream.readString(7, false);
        this.sModifyTime = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, checked for null and written only when present, so a
        // null field produces no tag at all.
        String tagId = this.sTagID;
        if (null != tagId) {
            jceOutputStream.write(tagId, 0);
        }
        String tagName = this.sTagName;
        if (null != tagName) {
            jceOutputStream.write(tagName, 1);
        }
        // Tag 2 is written unconditionally because a long cannot be null, so a value of 0 is still
        // sent.
        jceOutputStream.write(this.uTypeID, 2);
        String detail = this.sDetail;
        if (null != detail) {
            jceOutputStream.write(detail, 3);
        }
        // A null parent ID leaves tag 4 out entirely.
        String parentTagId = this.sParentTagID;
        if (null != parentTagId) {
            jceOutputStream.write(parentTagId, 4);
        }
        String creator = this.sCreator;
        if (null != creator) {
            jceOutputStream.write(creator, 5);
        }
        // Times go out as the same strings they were set with, and no formatting happens here.
        String createTime = this.sCreateTime;
        if (null != createTime) {
            jceOutputStream.write(createTime, 6);
        }
        String lastModifier = this.sLastModifier;
        if (null != lastModifier) {
            jceOutputStream.write(lastModifier, 7);
        }
        // The last field, tag 8, follows the same null check as the others.
        String modifyTime = this.sModifyTime;
        if (null != modifyTime) {
            jceOutputStream.write(modifyTime, 8);
        }
    }
}

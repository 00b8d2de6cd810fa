/*
 * Carries one effect configuration record as a JCE struct of six long fields and eight string
 * fields. The fifteen constructors telescope: the one taking n arguments fills the first n fields
 * in declaration order and sets the rest to 0 or the empty string. readFrom fills the object from
 * a JceInputStream and writeTo emits it to a JceOutputStream. The two must use the same tag for
 * each field, or a round trip would put values into the wrong fields.
 */
package jalrevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 动效配置
 */
public class EffectConfigItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each field maps to a wire tag equal to its position counting from 0, so uId is tag 0 and
     * strBottomRightAnimation is tag 13; adding a field means giving it the next free tag in both
     * readFrom and writeTo.
     */
    public long uId;
    public long uType;
    public long uPriority;
    /**
     * A string field can be set to null through this public field or through a constructor
     * argument, and writeTo then leaves its tag out of the output instead of writing anything.
     */
    public String strResourceInfo;
    public long uPeriodValidity;
    public long uScoreLevel;
    public String strUnlightedResource;
    public String strLightedResource;
    public String strEffectPreviewResource;
    /**
     * Tag 9 is numeric though it sits among the string tags, so writeTo writes it unconditionally,
     * even when its value is 0.
     */
    public long uStyleType;
    public String strNewResourceInfo;
    public String strStrakeColor;
    public String strBottomLeftAnimation;
    public String strBottomRightAnimation;

    /**
     * Gives every field its neutral value, 0 for numbers and the empty string for text, so a fresh
     * instance passes every null check in writeTo and emits all fourteen tags.
     */
    public EffectConfigItem() {
        this.uId = 0L;
        this.uType = 0L;
        this.uPriority = 0L;
        this.strResourceInfo = "";
        this.uPeriodValidity = 0L;
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
    }

    /**
     * Defaults the other thirteen fields first and assigns the argument last; since no assignment
     * reads another field, the order of these assignments has no effect on the result.
     */
    public EffectConfigItem(long uId) {
        this.uType = 0L;
        this.uPriority = 0L;
        this.strResourceInfo = "";
        this.uPeriodValidity = 0L;
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
    }

    /**
     * Example: new EffectConfigItem(7L, 2L) yields uId 7 and uType 2, leaves uPriority,
     * uPeriodValidity, uScoreLevel and uStyleType at 0, and leaves all eight strings empty.
     */
    public EffectConfigItem(long uId, long uType) {
        this.uPriority = 0L;
        this.strResourceInfo = "";
        this.uPeriodValidity = 0L;
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
    }

    public EffectConfigItem(long uId, long uType, long uPriority) {
        this.strResourceInfo = "";
        this.uPeriodValidity = 0L;
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
    }

    /**
     * The first constructor that takes a string stores it exactly as given; a null argument is not
     * replaced by the empty string, so tag 3 would then be skipped on write.
     */
    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo) {
        this.uPeriodValidity = 0L;
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity) {
        this.uScoreLevel = 0L;
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel) {
        this.strUnlightedResource = "";
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
    }

    /**
     * Each step up this chain moves one more field from its default to an argument, always in
     * declaration order; a middle field such as strUnlightedResource cannot be set without also
     * passing every field before it.
     */
    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource) {
        this.strLightedResource = "";
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource) {
        this.strEffectPreviewResource = "";
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource) {
        this.uStyleType = 0L;
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
    }

    /**
     * The first constructor that sets uStyleType; the four string fields after it still default to
     * the empty string.
     */
    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource, long uStyleType) {
        this.strNewResourceInfo = "";
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
        this.uStyleType = uStyleType;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource, long uStyleType, String strNewResourceInfo) {
        this.strStrakeColor = "";
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
        this.uStyleType = uStyleType;
        this.strNewResourceInfo = strNewResourceInfo;
    }

    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource, long uStyleType, String strNewResourceInfo, String strStrakeColor) {
        this.strBottomLeftAnimation = "";
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
        this.uStyleType = uStyleType;
        this.strNewResourceInfo = strNewResourceInfo;
        this.strStrakeColor = strStrakeColor;
    }

    /**
     * Only strBottomRightAnimation keeps its default here.
     */
    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource, long uStyleType, String strNewResourceInfo, String strStrakeColor, String strBottomLeftAnimation) {
        this.strBottomRightAnimation = "";
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
        this.uStyleType = uStyleType;
        this.strNewResourceInfo = strNewResourceInfo;
        this.strStrakeColor = strStrakeColor;
        this.strBottomLeftAnimation = strBottomLeftAnimation;
    }

    /**
     * Sets all fourteen fields from arguments with no defaults, so any string argument passed as
     * null leaves that field null and drops its tag from the output of writeTo.
     */
    public EffectConfigItem(long uId, long uType, long uPriority, String strResourceInfo, long uPeriodValidity, long uScoreLevel, String strUnlightedResource, String strLightedResource, String strEffectPreviewResource, long uStyleType, String strNewResourceInfo, String strStrakeColor, String strBottomLeftAnimation, String strBottomRightAnimation) {
        this.uId = uId;
        this.uType = uType;
        this.uPriority = uPriority;
        this.strResourceInfo = strResourceInfo;
        this.uPeriodValidity = uPeriodValidity;
        this.uScoreLevel = uScoreLevel;
        this.strUnlightedResource = strUnlightedResource;
        this.strLightedResource = strLightedResource;
        this.strEffectPreviewResource = strEffectPreviewResource;
        this.uStyleType = uStyleType;
        this.strNewResourceInfo = strNewResourceInfo;
        this.strStrakeColor = strStrakeColor;
        this.strBottomLeftAnimation = strBottomLeftAnimation;
        this.strBottomRightAnimation = strBottomRightAnimation;
    }

    /**
     * Decodes tags 0 to 13 in ascending order, each marked optional by the false flag, so input
     * that lacks some tags still decodes into this object.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value as the fallback, so a missing tag
        // leaves the field unchanged; for example, an object built with uId 9 keeps 9 when tag 0
        // is absent.
        this.uId = inputStream.read(this.uId, 0, false);
        this.uType = inputStream.read(this.uType, 1, false);
        this.uPriority = inputStream.read(this.uPriority, 2, false);
        // Unlike the numeric reads, readString receives no current value, so what this field holds
        // after a missing tag depends on the stream alone and not on what it held before.
        this.strResourceInfo = inputStream.readString(3, false);
        this.uPeriodValidity = inputStream.read(this.uPeriodValidity, 4, false);
        this.uScoreLevel = inputStream.read(this.uScoreLevel, 5, false);
        this.strUnlightedResource = inputStream.readString(6, false);
        this.strLightedResource = inputStream.readString(7, false);
        this.strEffectPreviewResource = inputStream.readString(8, false);
        // This numeric read between string reads must keep tag 9 to match the write of uStyleType
        // in writeTo.
        this.uStyleType = inputStream.read(this.uStyleType, 9, false);
        this.strNewResourceInfo = inputStream.readString(10, false);
        this.strStrakeColor = inputStream.readString(11, false);
        this.strBottomLeftAnimation = inputStream.readString(12, false);
        this.strBottomRightAnimation = inputStream.readString(13, false);
    }

    /**
     * Emits the fields in ascending tag order under the same tags that readFrom expects. Numeric
     * fields are always written, and each string field is written only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uId, 0);
        outputStream.write(this.uType, 1);
        outputStream.write(this.uPriority, 2);
        // Reads the field once into a local, so the null test and the write use the same
        // reference.
        String strResourceInfo = this.strResourceInfo;
        if (strResourceInfo != null) {
            outputStream.write(strResourceInfo, 3);
        }
        // uPeriodValidity and uScoreLevel go out as tags 4 and 5 whatever their value, so a reader
        // always finds them.
        outputStream.write(this.uPeriodValidity, 4);
        outputStream.write(this.uScoreLevel, 5);
        String strUnlightedResource = this.strUnlightedResource;
        if (strUnlightedResource != null) {
            outputStream.write(strUnlightedResource, 6);
        }
        String strLightedResource = this.strLightedResource;
        if (strLightedResource != null) {
            outputStream.write(strLightedResource, 7);
        }
        String strEffectPreviewResource = this.strEffectPreviewResource;
        if (strEffectPreviewResource != null) {
            outputStream.write(strEffectPreviewResource, 8);
        }
        outputStream.write(this.uStyleType, 9);
        String strNewResourceInfo = this.strNewResourceInfo;
        if (strNewResourceInfo != null) {
            outputStream.write(strNewResourceInfo, 10);
        }
        String strStrakeColor = this.strStrakeColor;
        if (strStrakeColor != null) {
            outputStream.write(strStrakeColor, 11);
        }
        String strBottomLeftAnimation = this.strBottomLeftAnimation;
        if (strBottomLeftAnimation != null) {
            outputStream.write(strBottomLeftAnimation, 12);
        }
        // The last tag. If every string field is null, the output holds only the six numeric tags
        // 0, 1, 2, 4, 5 and 9.
        String strBottomRightAnimation = this.strBottomRightAnimation;
        if (strBottomRightAnimation != null) {
            outputStream.write(strBottomRightAnimation, 13);
        }
    }
}

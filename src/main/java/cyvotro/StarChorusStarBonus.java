/*
 * Carries an activity's bonus setup, made of an icon string, a qualification number and an update
 * time, serialized over JCE under tags 0 to 3 in declaration order. readFrom and writeTo must keep
 * the same tags for a round trip to restore every field.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 星动合唱星光分红配置
 */
public class StarChorusStarBonus extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActivityId = 0L;//活动id
    public String strGiftIcon = "";
    public long uQualification = 0L;
    public long uUTime = 0L;//更新时间

    public StarChorusStarBonus() {
    }

    public StarChorusStarBonus(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public StarChorusStarBonus(long uActivityId, String strGiftIcon) {
        this.uActivityId = uActivityId;
        this.strGiftIcon = strGiftIcon;
    }

    public StarChorusStarBonus(long uActivityId, String strGiftIcon, long uQualification) {
        this.uActivityId = uActivityId;
        this.strGiftIcon = strGiftIcon;
        this.uQualification = uQualification;
    }

    public StarChorusStarBonus(long uActivityId, String strGiftIcon, long uQualification, long uUTime) {
        this.uActivityId = uActivityId;
        this.strGiftIcon = strGiftIcon;
        this.uQualification = uQualification;
        this.uUTime = uUTime;
    }

    /**
     * Each tag is read as optional. The numeric reads fall back to the current field value when
     * their tag is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        this.strGiftIcon = jceInputStream.readString(1, false);
        this.uQualification = jceInputStream.read(this.uQualification, 2, false);
        this.uUTime = jceInputStream.read(this.uUTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
        // A null icon is omitted, so the output then has no tag 1 at all, while the three numeric
        // tags are still written.
        if (this.strGiftIcon != null) {
            jceOutputStream.write(this.strGiftIcon, 1);
        }
        jceOutputStream.write(this.uQualification, 2);
        jceOutputStream.write(this.uUTime, 3);
    }

}

/*
 * Represents one box: a level, a required value, a logo string, an open status int, a nested
 * AwardPool and another status int, serialized as JCE tags 0 to 5. writeTo skips the string and
 * the nested pool when they are null. readFrom decodes the pool using the static cache_stAwardPool
 * instance as its type template. Each constructor sets a longer leading run of fields than the
 * last.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Box extends JceStruct {
    public static int cache_eUserOpenBoxStatus;
    private static final long serialVersionUID = 0L;
    public long uBoxLevel = 0;
    public long uNeedActiveVal = 0;
    public String strBoxLogoUrl = "";
    public int eUserOpenBoxStatus = 0;
    /**
     * Null by default, so a Box built without a pool writes no tag 4.
     */
    public AwardPool stAwardPool = null;
    public int iCanOpenStatus = 0;

    public Box() {
    }

    public Box(long uBoxLevel) {
        this.uBoxLevel = uBoxLevel;
    }

    public Box(long uBoxLevel, long uNeedActiveVal) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
    }

    public Box(long uBoxLevel, long uNeedActiveVal, String strBoxLogoUrl) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxLogoUrl = strBoxLogoUrl;
    }

    public Box(long uBoxLevel, long uNeedActiveVal, String strBoxLogoUrl, int eUserOpenBoxStatus) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.eUserOpenBoxStatus = eUserOpenBoxStatus;
    }

    public Box(long uBoxLevel, long uNeedActiveVal, String strBoxLogoUrl, int eUserOpenBoxStatus, AwardPool stAwardPool) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.eUserOpenBoxStatus = eUserOpenBoxStatus;
        this.stAwardPool = stAwardPool;
    }

    public Box(long uBoxLevel, long uNeedActiveVal, String strBoxLogoUrl, int eUserOpenBoxStatus, AwardPool stAwardPool, int iCanOpenStatus) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxLogoUrl = strBoxLogoUrl;
        this.eUserOpenBoxStatus = eUserOpenBoxStatus;
        this.stAwardPool = stAwardPool;
        this.iCanOpenStatus = iCanOpenStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBoxLevel = jceInputStream.read(this.uBoxLevel, 0, false);
        this.uNeedActiveVal = jceInputStream.read(this.uNeedActiveVal, 1, false);
        this.strBoxLogoUrl = jceInputStream.readString(2, false);
        this.eUserOpenBoxStatus = jceInputStream.read(this.eUserOpenBoxStatus, 3, false);
        // The cached AwardPool supplies the struct type to decode. Reading tag 4 then runs
        // AwardPool's own decoding with its list prototypes.
        this.stAwardPool = (AwardPool) jceInputStream.read(cache_stAwardPool, 4, false);
        this.iCanOpenStatus = jceInputStream.read(this.iCanOpenStatus, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // For example, uBoxLevel 3 with a null strBoxLogoUrl and a null stAwardPool emits only
        // tags 0, 1, 3 and 5.
        jceOutputStream.write(this.uBoxLevel, 0);
        jceOutputStream.write(this.uNeedActiveVal, 1);
        String str = this.strBoxLogoUrl;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        jceOutputStream.write(this.eUserOpenBoxStatus, 3);
        AwardPool awardPool = this.stAwardPool;
        if (awardPool != null) {
            jceOutputStream.write(awardPool, 4);
        }
        jceOutputStream.write(this.iCanOpenStatus, 5);
    }

    static {
        // Assigning the field above its declaration is legal because that declaration has no
        // initializer. Adding an initializer there would overwrite this value, since static
        // initializers run in textual order.
        cache_stAwardPool = new AwardPool();
    }

    public static AwardPool cache_stAwardPool;
}

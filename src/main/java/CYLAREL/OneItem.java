/*
 * Describes one item record for the JCE wire format: two longs, a string, another long and a
 * second string under tags 0 to 4. LotteryRsp keeps a list of these and uses a blank one as its
 * list template, so the no-argument constructor must stay. Each longer constructor resets all five
 * fields to their defaults, then sets a leading run of them in tag order.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OneItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String confValue;
    public String desc;
    public long option;
    public long num;
    /**
     * Fields are declared in a different order from their tags; the order that counts is the one
     * writeTo, readFrom and the constructors follow.
     */
    public long Id;

    public OneItem() {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
    }

    public OneItem(long Id2) {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
        this.Id = Id2;
    }

    /**
     * For example OneItem(7, 2) gives Id 7 and num 2, with desc and confValue empty and option 0.
     */
    public OneItem(long Id2, long num2) {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
        this.Id = Id2;
        this.num = num2;
    }

    public OneItem(long Id2, long num2, String desc2) {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
        this.Id = Id2;
        this.num = num2;
        this.desc = desc2;
    }

    public OneItem(long Id2, long num2, String desc2, long option2) {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
        this.Id = Id2;
        this.num = num2;
        this.desc = desc2;
        this.option = option2;
    }

    public OneItem(long Id2, long num2, String desc2, long option2, String confValue2) {
        this.Id = 0;
        this.num = 0;
        this.desc = "";
        this.option = 0;
        this.confValue = "";
        this.Id = Id2;
        this.num = num2;
        this.desc = desc2;
        this.option = option2;
        this.confValue = confValue2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeLong(this.Id, 0);
        _os.writeLong(this.num, 1);
        // Both string fields are skipped when null, while the three longs are always written, even
        // when 0.
        if (this.desc != null) {
            _os.writeString(this.desc, 2);
        }
        _os.writeLong(this.option, 3);
        if (this.confValue != null) {
            _os.writeString(this.confValue, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.Id = _is.readLong(this.Id, 0, false);
        this.num = _is.readLong(this.num, 1, false);
        this.desc = _is.readString(2, false);
        this.option = _is.readLong(this.option, 3, false);
        this.confValue = _is.readString(4, false);
    }
}

/*
 * Carries an int id and value pair on JCE tags 0 and 1. Both fields are written unconditionally
 * and both are optional on read, so a missing tag keeps the prior value.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVConditionItem extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public int id = 0;
    public int value = 0;

    public CKVConditionItem()
    {
    }

    public CKVConditionItem(int id)
    {
        this.id = id;
    }

    public CKVConditionItem(int id, int value)
    {
        this.id = id;
        this.value = value;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.value = _is.read(this.value, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.value, 1);
    }

}

/*
 * Numbered field paired with a raw byte value on required JCE tags 0 and 1; readFrom passes a
 * static one-byte array only to select the byte-array read, and writeTo emits the instance's
 * bytes.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VarFieldItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public int fieldno = 0;
    public byte[] val = null;

    public VarFieldItem(){
    }

    public VarFieldItem(final int fieldno) {
        this.val = null;
        this.fieldno = fieldno;
    }

    /**
     * The array is stored by reference, so later changes the caller makes to it show up in the
     * next encode.
     */
    public VarFieldItem(final int fieldno, final byte[] val) {
        this.fieldno = fieldno;
        this.val = val;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.fieldno = ois.read(this.fieldno, 0, true);
        this.val = ois.read(VarFieldItem.cache_val, 1, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.fieldno, 0);
        oos.write(this.val, 1);
    }

    public static byte[] cache_val;
    
    static {
        VarFieldItem.cache_val = new byte[1];
        VarFieldItem.cache_val[0] = 0;
    }
}

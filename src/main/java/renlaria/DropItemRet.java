/*
 * Pairs an int, ret, at tag 0 with a string item key at tag 1 for JCE transfer.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DropItemRet extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret = 0;
    public String itemKey = "";

    public DropItemRet() {
    }

    public DropItemRet(int ret) {
        this.itemKey = "";
        this.ret = ret;
    }

    public DropItemRet(int ret, String itemKey) {
        this.ret = ret;
        this.itemKey = itemKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional when read; ret keeps its current value if tag 0 is absent.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.itemKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        // ret is always written, while a null itemKey is left out.
        if (null != this.itemKey) {
            jceOutputStream.write(this.itemKey, 1);
        }

    }
}

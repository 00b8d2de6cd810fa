/*
 * Holds a list of DropItemRet entries at JCE tag 0, decoded with the static cache_retVec prototype
 * and written only when the list is not null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DropItemRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; the single DropItemRet in it tells the decoder the element type, so
     * the list must not be emptied.
     */
    public static ArrayList<DropItemRet> cache_retVec = new ArrayList<>();
    public ArrayList<DropItemRet> retVec = null;

    public DropItemRsp() {
    }

    public DropItemRsp(ArrayList<DropItemRet> retVec) {
        this.retVec = retVec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.retVec = (ArrayList)jceInputStream.read(cache_retVec, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.retVec) {
            jceOutputStream.write(this.retVec, 0);
        }

    }

    static {
        cache_retVec.add(new DropItemRet());
    }
}

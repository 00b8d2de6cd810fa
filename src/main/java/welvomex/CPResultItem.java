/*
 * Pairs two CPPositionItem values for JCE transport, a left side at tag 0 and a right side at tag
 * 1. CPMSG holds a list of these and decodes them through its own template.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPResultItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public CPPositionItem leftSide;
    public CPPositionItem rightSide;
    /**
     * Templates that tell readFrom which struct type to build for each side; nothing in this class
     * modifies them.
     */
    public static CPPositionItem cache_leftSide;
    public static CPPositionItem cache_rightSide;

    static {
        CPResultItem.cache_leftSide = new CPPositionItem();
        CPResultItem.cache_rightSide = new CPPositionItem();
    }

    public CPResultItem() {
        this.leftSide = null;
        this.rightSide = null;
    }

    public CPResultItem(final CPPositionItem leftSide) {
        this.leftSide = null;
        this.rightSide = null;
        this.leftSide = leftSide;
    }

    public CPResultItem(final CPPositionItem leftSide, final CPPositionItem rightSide) {
        this.leftSide = null;
        this.rightSide = null;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.leftSide = (CPPositionItem)jceInputStream.read(CPResultItem.cache_leftSide, 0, false);
        this.rightSide = (CPPositionItem)jceInputStream.read(CPResultItem.cache_rightSide, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.leftSide != null) {
            jceOutputStream.write(this.leftSide, 0);
        }
        if (this.rightSide != null) {
            jceOutputStream.write(this.rightSide, 1);
        }
    }
}

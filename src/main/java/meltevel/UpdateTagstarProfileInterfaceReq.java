package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Carries one TagstarProfileInterface nested at tag 0, with its own tags 0 to 12 inside that
 * field. A null value writes nothing.
 */
public class UpdateTagstarProfileInterfaceReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Creating this at class load also initializes TagstarProfileInterface, running its static
     * block.
     */
    public static TagstarProfileInterface cache_stTagstarProfileInterface = new TagstarProfileInterface();
    public TagstarProfileInterface stTagstarProfileInterface = null;

    public UpdateTagstarProfileInterfaceReq() {
    }
    public UpdateTagstarProfileInterfaceReq(TagstarProfileInterface stTagstarProfileInterface) {
        this.stTagstarProfileInterface = stTagstarProfileInterface;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stTagstarProfileInterface = (TagstarProfileInterface) jceInputStream.g(cache_stTagstarProfileInterface, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stTagstarProfileInterface != null) {
            jceOutputStream.k(this.stTagstarProfileInterface, 0);
        }
    }
}

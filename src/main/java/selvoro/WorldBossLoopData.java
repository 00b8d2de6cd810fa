/*
 * Holds one int on tag 255 as the only field of this JCE struct; writeTo always emits it, and
 * readFrom keeps the current value when the tag is absent.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WorldBossLoopData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public WorldBossLoopData() {

    }

    public WorldBossLoopData(int iPlaceholder) {

        this.iPlaceholder = iPlaceholder;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // The tag here must match the 255 used in writeTo.
        this.iPlaceholder = _is.read(this.iPlaceholder, 255, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.iPlaceholder, 255);

    }


}

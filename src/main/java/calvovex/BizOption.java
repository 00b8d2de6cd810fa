/*
 * Pairs an integer display mask at tag 0 with an optional BizOpMaterial at tag 1. The mask is
 * always written, even when it is 0. The material is written only when non-null, and it is decoded
 * through the static template instance.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BizOption extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iDisplayMask = 0;
    public BizOpMaterial material = null;

    public static BizOpMaterial cache_material = new BizOpMaterial();

    public BizOption()
    {
    }

    public BizOption( int iDisplayMask )
    {
        this.iDisplayMask = iDisplayMask;
    }

    public BizOption( int iDisplayMask, BizOpMaterial material )
    {
        this.iDisplayMask = iDisplayMask;
        this.material = material;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The current mask is passed as the fallback, so a missing tag 0 leaves the value at 0 on
        // a fresh instance.
        this.iDisplayMask = _os.read(this.iDisplayMask, 0, false);
        this.material = ( BizOpMaterial ) _os.read(cache_material, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iDisplayMask, 0);
        if( this.material != null )
        {
            _os.write(this.material, 1);
        }
    }

}

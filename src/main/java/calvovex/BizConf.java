/*
 * Wraps a single optional MaterialConf at tag 0; readFrom decodes it using the shared static
 * template instance. writeTo omits the field when it is null, so a null survives a round trip as
 * an absent tag.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BizConf extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public MaterialConf materialConf = null;

    public static MaterialConf cache_materialConf = new MaterialConf();

    public BizConf()
    {
    }

    public BizConf( MaterialConf materialConf )
    {
        this.materialConf = materialConf;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.materialConf = ( MaterialConf ) _os.read(cache_materialConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.materialConf != null )
        {
            _os.write(this.materialConf, 0);
        }
    }

}

/*
 * Wraps one AccompanyItem as tag 0 of a JCE struct. writeTo leaves the tag out when the field is
 * null, and readFrom treats the tag as optional.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemAccompanyItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared template that readFrom hands to the reader so it knows which struct type to decode at
     * tag 0. This class only reads it.
     */
    public static AccompanyItem cache_stAccompanyItem = new AccompanyItem();
    public AccompanyItem stAccompanyItem = null;

    public CmemAccompanyItem()
    {
    }

    public CmemAccompanyItem(AccompanyItem stAccompanyItem)
    {
        this.stAccompanyItem = stAccompanyItem;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != stAccompanyItem) {
            _os.write(stAccompanyItem, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        stAccompanyItem = (AccompanyItem) _is
                .read(cache_stAccompanyItem, 0, false);
    }

}

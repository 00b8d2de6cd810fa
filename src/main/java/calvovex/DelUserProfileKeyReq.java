/*
 * Carries the list of profile key names to delete at tag 0. A null list is not written. Decoding
 * uses the static one-element string list, shared by all instances, as the element type template.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelUserProfileKeyReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<String> keyNames = null;

    public static ArrayList<String> cache_keyNames = new ArrayList<String>();

    static {
        cache_keyNames.add("");
    }

    public DelUserProfileKeyReq()
    {
    }

    public DelUserProfileKeyReq( ArrayList<String> keyNames )
    {
        this.keyNames = keyNames;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.keyNames = ( ArrayList<String> ) _os.read(cache_keyNames, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.keyNames != null )
        {
            _os.write(this.keyNames, 0);
        }
    }

}

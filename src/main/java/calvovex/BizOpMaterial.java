/*
 * Describes material options with a source type string, a list of material type strings and a
 * position string at tags 0, 1 and 2. readFrom reads the three tags in order and decodes the list
 * with the static template. writeTo skips every field that is null. The two strings start as empty
 * strings, so by default they are written; only an explicit null leaves them out.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BizOpMaterial extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sSourceType = "";
    public ArrayList<String> vctMaterialType = null;
    public String sMaterialPos = "";

    /**
     * Holds one empty-string element so the reader knows that tag 1 is a list of strings; it is
     * shared across all instances.
     */
    public static ArrayList<String> cache_vctMaterialType = new ArrayList<String>();

    static {
        cache_vctMaterialType.add("");
    }

    public BizOpMaterial()
    {
    }

    public BizOpMaterial( String sSourceType )
    {
        this.sSourceType = sSourceType;
    }

    public BizOpMaterial( String sSourceType, ArrayList<String> vctMaterialType )
    {
        this.sSourceType = sSourceType;
        this.vctMaterialType = vctMaterialType;
    }

    public BizOpMaterial( String sSourceType, ArrayList<String> vctMaterialType, String sMaterialPos )
    {
        this.sSourceType = sSourceType;
        this.vctMaterialType = vctMaterialType;
        this.sMaterialPos = sMaterialPos;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.sSourceType = _os.readString(0, false);
        this.vctMaterialType = ( ArrayList<String> ) _os.read(cache_vctMaterialType, 1, false);
        this.sMaterialPos = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.sSourceType != null )
        {
            _os.write(this.sSourceType, 0);
        }
        if( this.vctMaterialType != null )
        {
            _os.write(this.vctMaterialType, 1);
        }
        if( this.sMaterialPos != null )
        {
            _os.write(this.sMaterialPos, 2);
        }
    }

}

/*
 * Links a feature id string at tag 0 to the Operation to apply to it at tag 1. readFrom reads the
 * string and then the nested Operation, using a shared template for the Operation. writeTo omits
 * either field when it is null, but the default empty id is still written.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 特征条件
public class Condition extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sFeatureID = "";   // 特征ID
    public Operation stOpUnit = null;   // 特征所需对比操作内容

    /**
     * All instances share this object; it serves as the type template when decoding tag 1.
     */
    public static Operation cache_stOpUnit = new Operation();

    public Condition()
    {
    }

    public Condition( String sFeatureID )
    {
        this.sFeatureID = sFeatureID;
    }

    public Condition( String sFeatureID, Operation stOpUnit )
    {
        this.sFeatureID = sFeatureID;
        this.stOpUnit = stOpUnit;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.sFeatureID = _os.readString(0, false);
        this.stOpUnit = ( Operation ) _os.read(cache_stOpUnit, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.sFeatureID != null )
        {
            _os.write(this.sFeatureID, 0);
        }
        if( this.stOpUnit != null )
        {
            _os.write(this.stOpUnit, 1);
        }
    }

}

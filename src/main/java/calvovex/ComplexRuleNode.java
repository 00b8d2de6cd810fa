/*
 * Represents one rule node, with an integer node type at tag 0 and an optional Condition at tag 1.
 * The type is always serialized. The condition is written only when set, and it is decoded through
 * the shared static Condition template, so its nested content follows Condition's own tags.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ComplexRuleNode extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iNodeType = 0;
    public Condition cond = null;

    public static Condition cache_cond = new Condition();

    public ComplexRuleNode()
    {
    }

    public ComplexRuleNode( int iNodeType )
    {
        this.iNodeType = iNodeType;
    }

    public ComplexRuleNode( int iNodeType, Condition cond )
    {
        this.iNodeType = iNodeType;
        this.cond = cond;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iNodeType = _os.read(this.iNodeType, 0, false);
        this.cond = ( Condition ) _os.read(cache_cond, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iNodeType, 0);
        if( this.cond != null )
        {
            _os.write(this.cond, 1);
        }
    }

}

/*
 * Groups a list of ModifyParam entries under one anchor id string. strAnchorId is at index 0 and
 * params at index 1, and both are read and written with the same indices.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class RulesModifyItem extends JceStruct
{
    public String strAnchorId = "";
    /**
     * Holds one default ModifyParam from the static block and is passed to the index-1 read. The
     * instance field params stays null until it is set or read.
     */
    public static ArrayList<ModifyParam> cache_params;
    public ArrayList<ModifyParam> params = null;

    public RulesModifyItem()
    {

    }

    public RulesModifyItem(String strAnchorId, ArrayList<ModifyParam> params)
    {
        this.strAnchorId = strAnchorId;
        this.params = params;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strAnchorId = _os.y(0, false);
        this.params = (ArrayList<ModifyParam>) _os.h(cache_params, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strAnchorId) {
            _os.m(this.strAnchorId, 0);
        }
        if (null != this.params) {
            _os.n(this.params, 1);
        }
    }

    static
    {
        cache_params = new ArrayList<ModifyParam>();
        ModifyParam param = new ModifyParam();
        cache_params.add(param);
    }
}

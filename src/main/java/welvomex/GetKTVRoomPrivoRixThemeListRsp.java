/*
 * Returns a list of ThemeInfo entries as field 0, which writeTo leaves out when it is null.
 * readFrom reads the list by handing the stream a static sample list holding one ThemeInfo built
 * with the no-argument constructor. It then casts the result to ArrayList<ThemeInfo>.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetKTVRoomPrivoRixThemeListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<ThemeInfo> vctThemeList = null;

	public GetKTVRoomPrivoRixThemeListRsp()
	{
	}

	public GetKTVRoomPrivoRixThemeListRsp(ArrayList<ThemeInfo> vctThemeList)
	{
		this.vctThemeList = vctThemeList;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		vctThemeList = (ArrayList<ThemeInfo>) _is.h(cache_vctThemeList, 0, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != vctThemeList) {
            _os.n(vctThemeList, 0);
        }
    }

	static public ArrayList<ThemeInfo> cache_vctThemeList = new ArrayList<ThemeInfo>();
	static
	{
		ThemeInfo theme = new ThemeInfo();
		cache_vctThemeList.add(theme);
	}
}

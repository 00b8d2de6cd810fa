/*
 * Holds a map from Long keys to SingWithMeActivity entries as a JceStruct. readFrom assigns the
 * map from a call tagged 0, and writeTo writes it back under the same tag. The static one-entry
 * map is passed to the read call as a template.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemSingWithMeActConfig extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * This field is static, so a single instance serves every object of this class, and any change
	 * to it alters what every later readFrom call passes in.
	 */
	public static Map<Long, SingWithMeActivity> cache_mapActivity;

	// Template entry that tells the reader the map's key and value types
	static
	{
		cache_mapActivity = new HashMap<Long, SingWithMeActivity>();
		Long _key0 = 0L;
		SingWithMeActivity _value0 = new SingWithMeActivity();
		cache_mapActivity.put(_key0, _value0);
	}

    public Map<Long, SingWithMeActivity> mapActivity = null;


    public CmemSingWithMeActConfig()
    {
    }

    public CmemSingWithMeActConfig(Map<Long, SingWithMeActivity> mapActivity)
	{
		this.mapActivity = mapActivity;
	}

    @Override
    public void readFrom(c_2 _is) 
    {
		this.mapActivity = (Map<Long, SingWithMeActivity>)_is.h(cache_mapActivity, 0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {

	    // A null map is skipped, so nothing is written for tag 0.
	    if (this.mapActivity != null) 
        {
			_os.o(this.mapActivity, 0);
		}
    }

}

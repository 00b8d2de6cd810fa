/*
 * Wraps a single activity id as JCE tag 0. It is written even when 0, and on reading, a missing
 * tag keeps the current value.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FerrisWheelScheduleAwardData extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uActivityId = 0L;
	
	public FerrisWheelScheduleAwardData()
	{
	}

	public FerrisWheelScheduleAwardData( long uActivityId )
	{
		this.uActivityId = uActivityId;
	}

	@Override
	public void readFrom( JceInputStream _is )
	{
		this.uActivityId = _is.read( this.uActivityId, 0, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		_os.write(this.uActivityId, 0);
	}
}

/*
 * Carries a room id, a numeric room type and an action timestamp, encoded as JCE tags 0, 1 and 2.
 * readFrom and writeTo must keep this numbering in step.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExploreRoomUpdateData extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strRoomId = "";
	
	public long uRoomType = 0L;
	
	public long uActTimestamp = 0L;
	
	public ExploreRoomUpdateData()
	{
	}

	public ExploreRoomUpdateData( String strRoomId )
	{
		this.strRoomId = strRoomId;
	}

	public ExploreRoomUpdateData( String strRoomId, long uRoomType )
	{
		this.strRoomId = strRoomId;
		this.uRoomType = uRoomType;
	}

	public ExploreRoomUpdateData( String strRoomId, long uRoomType, long uActTimestamp )
	{
		this.strRoomId = strRoomId;
		this.uRoomType = uRoomType;
		this.uActTimestamp = uActTimestamp;
	}

	@Override
	public void readFrom( JceInputStream _is )
	{
		// The room id takes the readString result, while the two longs keep their prior values if
		// their tags are missing.
		this.strRoomId = _is.readString( 0, false );
		this.uRoomType = _is.read( this.uRoomType, 1, false );
		this.uActTimestamp = _is.read( this.uActTimestamp, 2, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		// A null room id leaves tag 0 out of the output, while both longs are written even when 0.
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.uRoomType, 1);
		_os.write(this.uActTimestamp, 2);
	}
}

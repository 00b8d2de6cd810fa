/*
 * Bundles three nested JCE structs (UserBasicInfo, VipInfo and RoomRightInfo) and a long under
 * tags 0 to 3. writeTo skips each nested struct that is null but always writes the long, and
 * readFrom treats every tag as optional. Three static cache instances, built once at class load,
 * are the templates the reader uses for the nested tags.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserInfo extends JceStruct
{
	public UserBasicInfo stUserBasicInfo;
	public VipInfo stVipInfo;
	public RoomRightInfo stRoomRightInfo;
	public long uTreasureLevel;
	public static UserBasicInfo cache_stUserBasicInfo;
	public static VipInfo cache_stVipInfo;
	public static RoomRightInfo cache_stRoomRightInfo;

	/**
	 * All nested parts start null, so a default instance serializes only tag 3.
	 */
	public UserInfo()
	{
		this.stUserBasicInfo = null;
		this.stVipInfo = null;
		this.stRoomRightInfo = null;
		this.uTreasureLevel = 0L;
	}

	public UserInfo(UserBasicInfo stUserBasicInfo, VipInfo stVipInfo, RoomRightInfo stRoomRightInfo, long uTreasureLevel)
	{
		this.stUserBasicInfo = stUserBasicInfo;
		this.stVipInfo = stVipInfo;
		this.stRoomRightInfo = stRoomRightInfo;
		this.uTreasureLevel = uTreasureLevel;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.stUserBasicInfo = ((UserBasicInfo)jceInputStream.read(cache_stUserBasicInfo, 0, false));

		this.stVipInfo = ((VipInfo)jceInputStream.read(cache_stVipInfo, 1, false));

		this.stRoomRightInfo = ((RoomRightInfo)jceInputStream.read(cache_stRoomRightInfo, 2, false));

		// Read last, matching its tag order. A missing tag leaves the current value in place.
		this.uTreasureLevel = jceInputStream.read(this.uTreasureLevel, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.stUserBasicInfo)
			jceOutputStream.write(this.stUserBasicInfo, 0);
		if (null != this.stVipInfo)
			jceOutputStream.write(this.stVipInfo, 1);
		if (null != this.stRoomRightInfo)
			jceOutputStream.write(this.stRoomRightInfo, 2);
		jceOutputStream.write(this.uTreasureLevel, 3);
	}

	static
	{
		cache_stUserBasicInfo = new UserBasicInfo();

		cache_stVipInfo = new VipInfo();

		cache_stRoomRightInfo = new RoomRightInfo();
	}
}

/*
 * Holds three longs, a zone ID, a champion UID and a take-effect time, as a JceStruct bound to
 * tags 0, 1 and 2 in both readFrom and writeTo.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Champion extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiZoneID;
	public long uiChampionUid;
	public long uiTakeEffectTime;

	public Champion()
	{
		this.uiZoneID = 0L;
		this.uiChampionUid = 0L;
		this.uiTakeEffectTime = 0L;
	}

	/**
	 * The overloads fill fields left to right and leave the rest at 0; for example, Champion(5)
	 * gives zone 5, UID 0 and time 0.
	 */
	public Champion(long uiZoneID)
	{
		this.uiChampionUid = 0L;
		this.uiTakeEffectTime = 0L;
		this.uiZoneID = uiZoneID;
	}

	public Champion(long uiZoneID, long uiChampionUid)
	{
		this.uiTakeEffectTime = 0L;
		this.uiZoneID = uiZoneID;
		this.uiChampionUid = uiChampionUid;
	}

	public Champion(long uiZoneID, long uiChampionUid, long uiTakeEffectTime)
	{
		this.uiZoneID = uiZoneID;
		this.uiChampionUid = uiChampionUid;
		this.uiTakeEffectTime = uiTakeEffectTime;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// Every read passes true and hands over the field's current value. writeTo needs no null
		// checks because all three fields are primitives.
		this.uiZoneID = input.f(this.uiZoneID, 0, true);
		this.uiChampionUid = input.f(this.uiChampionUid, 1, true);
		this.uiTakeEffectTime = input.f(this.uiTakeEffectTime, 2, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uiZoneID, 0);
		output.j(this.uiChampionUid, 1);
		output.j(this.uiTakeEffectTime, 2);
	}
}

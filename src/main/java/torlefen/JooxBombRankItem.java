/*
 * One ranking row: a nested BombRoomItem under tag 0, followed by two longs, uTicket and uRank,
 * under tags 1 and 2.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBombRankItem extends JceStruct {
	public BombRoomItem stRoom;
	public long uTicket;
	public long uRank;

	public JooxBombRankItem() {
		// The room starts null, so a default-built item writes only tags 1 and 2.
		stRoom = null;
		uTicket = 0L;
		uRank = 0L;
	}

	public JooxBombRankItem(BombRoomItem stRoom, long uTicket, long uRank) {
		this.stRoom = stRoom;
		this.uTicket = uTicket;
		this.uRank = uRank;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		stRoom = (BombRoomItem) jceInputStream.g(cache_stRoom, 0, false);
		uTicket = jceInputStream.f(uTicket, 1, false);
		uRank = jceInputStream.f(uRank, 2, false);
	}

	/**
	 * A single static BombRoomItem, shared by all instances and passed on each read of tag 0; the
	 * returned value is cast back to BombRoomItem.
	 */
	public static BombRoomItem cache_stRoom = new BombRoomItem();

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (stRoom != null) {
			jceOutputStream.k(stRoom, 0);
		}
		jceOutputStream.j(uTicket, 1);
		jceOutputStream.j(uRank, 2);
	}

}

/*
 * Builds a present request as a JCE struct with tags 0 to 6: a GameMiddleInfo, bill number,
 * amount, remark, round id, GamePlatInfo and a list of AssetItems. The static cache_ fields are
 * shared templates that tell the decoder which struct or element type to build for each nested
 * tag. writeTo skips any null reference field, so the reader finds that tag absent.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PresentReq extends JceStruct {

	public static GameMiddleInfo cache_game_middle_info = new GameMiddleInfo();
	public static GamePlatInfo cache_game_plat_info = new GamePlatInfo();
	/**
	 * The decoder takes the element type for tag 6 from this list's single sample element, which
	 * the static block adds. The list must not be emptied.
	 */
	public static ArrayList<AssetItems> cache_asset_items = new ArrayList<AssetItems>();
	public GameMiddleInfo game_middle_info;
	public String bill_no;
	public long amount;
	public String app_remark;
	public String round_id;
	public GamePlatInfo game_plat_info;
	public ArrayList<AssetItems> asset_items;

	static {
		AssetItems stItems = new AssetItems();
		cache_asset_items.add(stItems);
	}

	public PresentReq() {
		game_middle_info = null;
		bill_no = "";
		amount = 0l;
		app_remark = "";
		round_id = "";
		game_plat_info = null;
		asset_items = null;
	}

	public PresentReq(GameMiddleInfo game_middle_info, String bill_no, long amount, String app_remark, String round_id,
			GamePlatInfo game_plat_info, ArrayList<AssetItems> asset_items) {
		this.game_middle_info = game_middle_info;
		this.bill_no = bill_no;
		this.amount = amount;
		this.app_remark = app_remark;
		this.round_id = round_id;
		this.game_plat_info = game_plat_info;
		this.asset_items = asset_items;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		game_middle_info = (GameMiddleInfo) _is.read(cache_game_middle_info, 0, false);
		bill_no = _is.readString(1, false);
		// Passing the current amount as the default means a missing tag 2 leaves amount as it was,
		// for example 0 after the no-arg constructor.
		amount = _is.read(amount, 2, false);
		app_remark = _is.readString(3, false);
		round_id = _is.readString(4, false);
		game_plat_info = (GamePlatInfo) _is.read(cache_game_plat_info, 5, false);
		asset_items = (ArrayList<AssetItems>) _is.read(cache_asset_items, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != game_middle_info) {
			_os.write(game_middle_info, 0);
		}
		if (null != bill_no) {
			_os.write(bill_no, 1);
		}
		_os.write(amount, 2);
		if (null != app_remark) {
			_os.write(app_remark, 3);
		}
		if (null != round_id) {
			_os.write(round_id, 4);
		}
		if (null != game_plat_info) {
			_os.write(game_plat_info, 5);
		}
		if (null != asset_items) {
			_os.write(asset_items, 6);
		}
	}

}

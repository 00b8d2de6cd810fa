package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * An image-and-text cell of a mail (cell type 4 of MaiRecvInfo.map_info), tags 0 to 7 in field
 * order. Null strings and a null map are left out on write.
 */
public class MailBaseMsgStructureImageText extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static Map<String, String> cache_extend_data = new HashMap<>();

	static {
		cache_extend_data.put("", "");
	}

	public String head_title = "";
	public String title = "";
	public String desc = "";
	public String img_url = "";
	public String jump_url = "";
	public int thumb_type = 0;
	public Map<String, String> extend_data = null;
	public int business_type = 0;

	@Override
	public void readFrom(JceInputStream is) {
		this.head_title = is.readString(0, false);
		this.title = is.readString(1, false);
		this.desc = is.readString(2, false);
		this.img_url = is.readString(3, false);
		this.jump_url = is.readString(4, false);
		this.thumb_type = is.read(this.thumb_type, 5, false);
		this.extend_data = is.read(cache_extend_data, 6, false);
		this.business_type = is.read(this.business_type, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream os) {
		if (this.head_title != null) {
			os.write(this.head_title, 0);
		}
		if (this.title != null) {
			os.write(this.title, 1);
		}
		if (this.desc != null) {
			os.write(this.desc, 2);
		}
		if (this.img_url != null) {
			os.write(this.img_url, 3);
		}
		if (this.jump_url != null) {
			os.write(this.jump_url, 4);
		}
		os.write(this.thumb_type, 5);
		if (this.extend_data != null) {
			os.write(this.extend_data, 6);
		}
		os.write(this.business_type, 7);
	}
}

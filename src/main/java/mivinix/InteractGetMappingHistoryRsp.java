/*
 * Returns a list of MappingRecordItem values as a JCE struct at tag 0, decoded through the static
 * prototype cache_vctItem.
 */
package mivinix;

public final class InteractGetMappingHistoryRsp extends com.qq.taf.jce.JceStruct {

	public static java.util.ArrayList<MappingRecordItem> cache_vctItem = new java.util.ArrayList<MappingRecordItem>();

	static {
		// The one default MappingRecordItem is the template the JCE reader uses for each element
		// of the list.
		cache_vctItem.add(new MappingRecordItem());
	}

	public java.util.ArrayList<MappingRecordItem> vctItem = null;

	public InteractGetMappingHistoryRsp() {

	}

	public InteractGetMappingHistoryRsp(java.util.ArrayList<MappingRecordItem> vctItem) {
		this.vctItem = vctItem;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		this.vctItem = (java.util.ArrayList<MappingRecordItem>) _is.read(cache_vctItem, 0, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		if (null != this.vctItem) {
			_os.write(this.vctItem, 0);
		}
	}

}

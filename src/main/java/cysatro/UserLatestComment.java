/*
 * Wraps a list of CommentDetail at tag 0 in the same way as GetCommentInfoRsp. A static
 * single-element template is used for reading, and the list is checked for null before writing.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserLatestComment extends JceStruct
{
	private static final long serialVersionUID = 0L;

	// Template list handed to the decoder for vctList
	public static ArrayList<CommentDetail> cache_vctList;
	public ArrayList<CommentDetail> vctList = null;

	public UserLatestComment() {
	}

	public UserLatestComment(ArrayList<CommentDetail> vctList) {
		this.vctList = vctList;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.vctList = ((ArrayList)_os.h(cache_vctList, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null list suppresses tag 0 entirely, while an empty non-null list is still written.
		if (this.vctList != null)
			_os.n(this.vctList, 0);
	}

	static
	{
		cache_vctList = new ArrayList();

		// The default CommentDetail gives the template a concrete element; its fields are the
		// no-argument constructor's defaults.
		CommentDetail var_tmp = new CommentDetail();
		cache_vctList.add(var_tmp);
	}
}

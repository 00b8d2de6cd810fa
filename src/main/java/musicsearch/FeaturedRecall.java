/*
 * Holds one recalled candidate string with integer distance and count features, two AlignPair
 * lists, a float score, a pass flag and a qv value, and moves them through the JCE tagged binary
 * format. Callers build an instance with the no-argument constructor or one of the telescoping
 * constructors, then call writeTo to encode every field under tags 0 to 16. To decode, readFrom
 * refills an instance from a stream. The three static cache lists are shared by all instances and
 * only tell the decoder the element type of each list field. Tags 0 to 13 must be present when
 * decoding; tags 14 to 16 may be absent, and then the field keeps the value it already had.
 */
package musicsearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FeaturedRecall extends JceStruct 
{
	/**
	 * Fixed at zero for Java serialization compatibility checks; changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Shared type sample for decoding seg_cand: readFrom hands it to the stream, which takes the
	 * element type from its first entry, so it must keep one String entry for as long as decoding
	 * happens.
	 */
	public static ArrayList<String> cache_seg_cand;
	/**
	 * Type sample for align_filter, used the same way; it needs one AlignPair entry so the decoder
	 * can build the elements of tag 11.
	 */
	public static ArrayList<AlignPair> cache_align_filter;
	/**
	 * Separate sample for align_char_filter at tag 12, kept apart from the align_filter sample
	 * although both hold AlignPair.
	 */
	public static ArrayList<AlignPair> cache_align_char_filter;
	/**
	 * Runs once at class load, before any readFrom can use the samples, giving each list exactly
	 * one placeholder entry whose only role is to mark the element type.
	 */
	static 
	{
		cache_seg_cand = new ArrayList<String>();
		cache_seg_cand.add("");
		cache_align_filter = new ArrayList<AlignPair>();
		AlignPair _AlignPair = new AlignPair();
		cache_align_filter.add(_AlignPair);
		cache_align_char_filter = new ArrayList<AlignPair>();
		AlignPair _AlignPair2 = new AlignPair();
		cache_align_char_filter.add(_AlignPair2);
	}


	/**
	 * Tag 0, required when decoding; every constructor except the no-argument one stores the
	 * caller's value as given.
	 */
	public String recalled_cand ;
	/**
	 * Tag 1, required when decoding; left as the empty string by the no-argument and one-argument
	 * constructors.
	 */
	public String recalled_cand_no_fw ;
	/**
	 * Tag 2, required when decoding; stays null after any constructor that does not take it, until
	 * assigned or decoded.
	 */
	public ArrayList<String> seg_cand ;
	/**
	 * The int fields from here to gram_num_with_spaces use tags 3 to 10 and 13 in declaration
	 * order, with the two AlignPair lists between them at 11 and 12; all are required when
	 * decoding.
	 */
	public int edit_distance ;
	public int edit_distance_no_blanks ;
	public int py_edit_distance ;
	public int py_edit_distance_no_blanks ;
	public int py_edit_distance_sndx ;
	public int hotness ;
	public int recall_method ;
	public int position ;
	/**
	 * Holds the caller's list reference when passed to a constructor, so later changes to that
	 * list show up here and in what writeTo encodes.
	 */
	public ArrayList<AlignPair> align_filter ;
	public ArrayList<AlignPair> align_char_filter ;
	public int gram_num_with_spaces ;
	/**
	 * Tag 14, optional when decoding; a stream without it leaves the score at its previous value.
	 */
	public float rank_score;
	/**
	 * Tag 15, optional when decoding; it defaults to true rather than false in every constructor
	 * that does not take it.
	 */
	public boolean is_pass;
	/**
	 * Tag 16, optional when decoding, default 0.
	 */
	public int qv;
	/**
	 * Puts every field at its default: empty strings, null lists, zero numbers and is_pass true.
	 * readFrom falls back on these for the optional tags, so a fresh instance decoded from a
	 * stream without tags 14 to 16 ends with rank_score 0, is_pass true and qv 0.
	 */
	public FeaturedRecall()
	{
		this.recalled_cand  = "";
		this.recalled_cand_no_fw  = "";
		this.seg_cand  = null;
		this.edit_distance  = 0;
		this.edit_distance_no_blanks  = 0;
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
	}

	/**
	 * Each constructor from here on takes a longer prefix of the fields in declaration order and
	 * gives the remaining fields the same defaults as the no-argument one; for example, this one
	 * leaves recalled_cand_no_fw as the empty string and seg_cand null.
	 */
	public FeaturedRecall(String recalled_cand )
	{
		this.recalled_cand_no_fw  = "";
		this.seg_cand  = null;
		this.edit_distance  = 0;
		this.edit_distance_no_blanks  = 0;
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
	}

	/**
	 * Both strings are stored as passed; a null argument is kept as null rather than replaced by
	 * the empty string.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw )
	{
		this.seg_cand  = null;
		this.edit_distance  = 0;
		this.edit_distance_no_blanks  = 0;
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
	}

	/**
	 * Stores the list reference itself, not a copy, so the caller and this object share one list.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand )
	{
		this.edit_distance  = 0;
		this.edit_distance_no_blanks  = 0;
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
	}

	/**
	 * From this constructor on, int arguments are stored without range checks; negative values are
	 * kept and written as they are.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance )
	{
		this.edit_distance_no_blanks  = 0;
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks )
	{
		this.py_edit_distance  = 0;
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance )
	{
		this.py_edit_distance_no_blanks  = 0;
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks )
	{
		this.py_edit_distance_sndx  = 0;
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx )
	{
		this.hotness  = 0;
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness )
	{
		this.recall_method  = 0;
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method )
	{
		this.position  = 0;
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position )
	{
		this.align_filter  = null;
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
	}

	/**
	 * First constructor that sets align_filter; align_char_filter is still null here.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter )
	{
		this.align_char_filter  = null;
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter ,ArrayList<AlignPair> align_char_filter )
	{
		this.gram_num_with_spaces  = 0;
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
		this.align_char_filter = align_char_filter;
	}

	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter ,ArrayList<AlignPair> align_char_filter ,int gram_num_with_spaces )
	{
		this.rank_score = 0;
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
		this.align_char_filter = align_char_filter;
		this.gram_num_with_spaces = gram_num_with_spaces;
	}

	/**
	 * First constructor that sets rank_score; is_pass stays true and qv stays 0.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter ,ArrayList<AlignPair> align_char_filter ,int gram_num_with_spaces ,float rank_score )
	{
		this.is_pass = true;
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
		this.align_char_filter = align_char_filter;
		this.gram_num_with_spaces = gram_num_with_spaces;
		this.rank_score = rank_score;
	}

	/**
	 * Passing false here is the only constructor path, besides the full form, that clears is_pass.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter ,ArrayList<AlignPair> align_char_filter ,int gram_num_with_spaces ,float rank_score ,boolean is_pass )
	{
		this.qv = 0;
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
		this.align_char_filter = align_char_filter;
		this.gram_num_with_spaces = gram_num_with_spaces;
		this.rank_score = rank_score;
		this.is_pass = is_pass;
	}

	/**
	 * Full form: assigns all seventeen fields directly from the arguments, with no defaults left.
	 */
	public FeaturedRecall(String recalled_cand ,String recalled_cand_no_fw ,ArrayList<String> seg_cand ,int edit_distance ,int edit_distance_no_blanks ,int py_edit_distance ,int py_edit_distance_no_blanks ,int py_edit_distance_sndx ,int hotness ,int recall_method ,int position ,ArrayList<AlignPair> align_filter ,ArrayList<AlignPair> align_char_filter ,int gram_num_with_spaces ,float rank_score ,boolean is_pass ,int qv )
	{
		this.recalled_cand = recalled_cand;
		this.recalled_cand_no_fw = recalled_cand_no_fw;
		this.seg_cand = seg_cand;
		this.edit_distance = edit_distance;
		this.edit_distance_no_blanks = edit_distance_no_blanks;
		this.py_edit_distance = py_edit_distance;
		this.py_edit_distance_no_blanks = py_edit_distance_no_blanks;
		this.py_edit_distance_sndx = py_edit_distance_sndx;
		this.hotness = hotness;
		this.recall_method = recall_method;
		this.position = position;
		this.align_filter = align_filter;
		this.align_char_filter = align_char_filter;
		this.gram_num_with_spaces = gram_num_with_spaces;
		this.rank_score = rank_score;
		this.is_pass = is_pass;
		this.qv = qv;
	}

	/**
	 * Decodes tags 0 to 16 in order into this instance, overwriting earlier field values,
	 * including list references set by a constructor.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// The true argument makes the tag required; when the stream lacks it, the JCE reader
		// raises a decode error instead of keeping a default.
		this.recalled_cand  = inputStream.readString(0, true);
		this.recalled_cand_no_fw  = inputStream.readString(1, true);
		// The stream builds a new list using the sample's element type and returns it as Object;
		// the cast back is unchecked at runtime because generic types are erased.
		this.seg_cand  = (ArrayList<String>)inputStream.read(cache_seg_cand, 2, true);
		// For primitive reads the current field value is passed as the type hint and fallback;
		// with the tag required, the fallback value is never returned.
		this.edit_distance  = inputStream.read(this.edit_distance, 3, true);
		this.edit_distance_no_blanks  = inputStream.read(this.edit_distance_no_blanks, 4, true);
		this.py_edit_distance  = inputStream.read(this.py_edit_distance, 5, true);
		this.py_edit_distance_no_blanks  = inputStream.read(this.py_edit_distance_no_blanks, 6, true);
		this.py_edit_distance_sndx  = inputStream.read(this.py_edit_distance_sndx, 7, true);
		this.hotness  = inputStream.read(this.hotness, 8, true);
		this.recall_method  = inputStream.read(this.recall_method, 9, true);
		this.position  = inputStream.read(this.position, 10, true);
		// Both AlignPair lists decode through their own sample lists, so each sample's single
		// entry decides how that tag's elements are read.
		this.align_filter  = (ArrayList<AlignPair>)inputStream.read(cache_align_filter, 11, true);
		this.align_char_filter  = (ArrayList<AlignPair>)inputStream.read(cache_align_char_filter, 12, true);
		this.gram_num_with_spaces  = inputStream.read(this.gram_num_with_spaces, 13, true);
		// The false argument makes tags 14 to 16 optional: when one is absent the read returns the
		// value passed in, so rank_score keeps what this instance held, for example 0 after the
		// no-argument constructor, and data written without these tags still decodes.
		this.rank_score = inputStream.read(this.rank_score, 14, false);
		// With tag 15 absent, is_pass stays true on a freshly constructed instance, not false.
		this.is_pass = inputStream.read(this.is_pass, 15, false);
		this.qv = inputStream.read(this.qv, 16, false);
	}

	/**
	 * Encodes every field under the same tag numbers readFrom expects; the two methods must stay
	 * paired, because moving a field to another tag on one side breaks decoding on the other.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.recalled_cand , 0);
		outputStream.write(this.recalled_cand_no_fw , 1);
		// Unlike the request and response types, this writes every list without a null check, so
		// the stream receives seg_cand and both AlignPair lists exactly as they are held.
		outputStream.write(this.seg_cand , 2);
		outputStream.write(this.edit_distance , 3);
		outputStream.write(this.edit_distance_no_blanks , 4);
		outputStream.write(this.py_edit_distance , 5);
		outputStream.write(this.py_edit_distance_no_blanks , 6);
		outputStream.write(this.py_edit_distance_sndx , 7);
		outputStream.write(this.hotness , 8);
		outputStream.write(this.recall_method , 9);
		outputStream.write(this.position , 10);
		outputStream.write(this.align_filter , 11);
		outputStream.write(this.align_char_filter , 12);
		outputStream.write(this.gram_num_with_spaces , 13);
		// Tags 14 to 16 are always written even though readFrom treats them as optional, so
		// decoding this output never needs the fallback path.
		outputStream.write(this.rank_score , 14);
		outputStream.write(this.is_pass , 15);
		outputStream.write(this.qv , 16);
	}

 
}

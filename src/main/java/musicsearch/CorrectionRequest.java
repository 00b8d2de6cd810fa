/*
 * Describes one correction request: two ids, the query text, a target correction string, an
 * encoding and recall setting, several boolean switches and a truncation size, all encoded under
 * JCE tags 0 to 10. Twelve constructors take from none to all eleven parameters as a prefix in tag
 * order, and each fills every field not passed with the same defaults the no-argument constructor
 * uses. writeTo and readFrom map the same tag to the same field, and readFrom treats every tag as
 * optional, so a missing primitive tag leaves that field at its current value.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CorrectionRequest extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Fields carry no initializers, so every constructor must assign all eleven; a new field needs
     * its default added to each constructor.
     */
    public boolean enable_functional_word;
    public boolean flag_debug;
    public boolean do_merge;
    public boolean do_rank;
    public long business_id;
    public int pt_trunc_size;
    public int encoding;
    public int recall_method;
    public long search_id;
    public String search_query;
    public String target_correction;

    /**
     * Defaults are zero ids, empty query and target, encoding, recall_method and pt_trunc_size 0,
     * flag_debug false, and do_merge, do_rank and enable_functional_word true.
     */
    public CorrectionRequest() {
        this.business_id = 0L;
        this.search_id = 0L;
        this.search_query = "";
        this.flag_debug = false;
        this.encoding = 0;
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
    }

    /**
     * Each partial constructor first sets the defaults for the parameters it lacks, then assigns
     * the ones it was given.
     */
    public CorrectionRequest(long business_id) {
        this.search_id = 0L;
        this.search_query = "";
        this.flag_debug = false;
        this.encoding = 0;
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
    }

    /**
     * search_query through pt_trunc_size get defaults here; only business_id and search_id come
     * from the caller.
     */
    public CorrectionRequest(long business_id, long search_id) {
        this.search_query = "";
        this.flag_debug = false;
        this.encoding = 0;
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
    }

    /**
     * For example, new CorrectionRequest(7L, 42L, "song") yields business_id 7, search_id 42,
     * search_query "song", flag_debug false, do_merge true and pt_trunc_size 0.
     */
    public CorrectionRequest(long business_id, long search_id, String search_query) {
        this.flag_debug = false;
        this.encoding = 0;
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
    }

    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug) {
        this.encoding = 0;
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
    }

    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding) {
        this.target_correction = "";
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
    }

    /**
     * target_correction is the sixth parameter and goes out under tag 5; the shorter constructors
     * default it to the empty string.
     */
    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction) {
        this.recall_method = 0;
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
    }

    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction, int recall_method) {
        this.do_merge = true;
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
        this.recall_method = recall_method;
    }

    /**
     * Passing do_merge false here still leaves do_rank and enable_functional_word true, since only
     * the trailing parameters take defaults.
     */
    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction, int recall_method, boolean do_merge) {
        this.do_rank = true;
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
        this.recall_method = recall_method;
        this.do_merge = do_merge;
    }

    /**
     * Only enable_functional_word and pt_trunc_size fall back to defaults here, true and 0.
     */
    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction, int recall_method, boolean do_merge, boolean do_rank) {
        this.enable_functional_word = true;
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
        this.recall_method = recall_method;
        this.do_merge = do_merge;
        this.do_rank = do_rank;
    }

    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction, int recall_method, boolean do_merge, boolean do_rank, boolean enable_functional_word) {
        this.pt_trunc_size = 0;
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
        this.recall_method = recall_method;
        this.do_merge = do_merge;
        this.do_rank = do_rank;
        this.enable_functional_word = enable_functional_word;
    }

    /**
     * The full constructor sets every field directly and assigns no defaults.
     */
    public CorrectionRequest(long business_id, long search_id, String search_query, boolean flag_debug, int encoding, String target_correction, int recall_method, boolean do_merge, boolean do_rank, boolean enable_functional_word, int pt_trunc_size) {
        this.business_id = business_id;
        this.search_id = search_id;
        this.search_query = search_query;
        this.flag_debug = flag_debug;
        this.encoding = encoding;
        this.target_correction = target_correction;
        this.recall_method = recall_method;
        this.do_merge = do_merge;
        this.do_rank = do_rank;
        this.enable_functional_word = enable_functional_word;
        this.pt_trunc_size = pt_trunc_size;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The two ids and all other primitives are always written; search_query and
        // target_correction are skipped when null, leaving tags 2 and 5 absent.
        os.write(this.business_id, 0);
        os.write(this.search_id, 1);
        String searchQuery = this.search_query;
        if (searchQuery != null) {
            os.write(searchQuery, 2);
        }
        // Booleans and ints at tags 3, 4 and 6 to 10 are always emitted, so a default-built
        // request sends do_merge, do_rank and enable_functional_word as true.
        os.write(this.flag_debug, 3);
        os.write(this.encoding, 4);
        String targetCorrection = this.target_correction;
        if (targetCorrection != null) {
            os.write(targetCorrection, 5);
        }
        os.write(this.recall_method, 6);
        os.write(this.do_merge, 7);
        os.write(this.do_rank, 8);
        os.write(this.enable_functional_word, 9);
        os.write(this.pt_trunc_size, 10);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // Each primitive read passes the current value as the fallback, so on a default-built
        // object a missing tag 7, 8 or 9 leaves do_merge, do_rank or enable_functional_word true
        // rather than false.
        this.business_id = is.read(this.business_id, 0, false);
        this.search_id = is.read(this.search_id, 1, false);
        this.search_query = is.readString(2, false);
        this.flag_debug = is.read(this.flag_debug, 3, false);
        this.encoding = is.read(this.encoding, 4, false);
        // Strings are read by tag alone, with no current value passed as a fallback.
        this.target_correction = is.readString(5, false);
        this.recall_method = is.read(this.recall_method, 6, false);
        this.do_merge = is.read(this.do_merge, 7, false);
        this.do_rank = is.read(this.do_rank, 8, false);
        this.enable_functional_word = is.read(this.enable_functional_word, 9, false);
        // pt_trunc_size at tag 10 is the last tag; a stream without it leaves the field at 0 on a
        // fresh object.
        this.pt_trunc_size = is.read(this.pt_trunc_size, 10, false);
    }
}

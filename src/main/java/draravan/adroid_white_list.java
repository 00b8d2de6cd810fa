/*
 * Defines a JCE struct of two lists and thirteen longs, and moves it to and from a tagged binary
 * stream. readFrom and writeTo map the same fifteen fields onto tags 0 to 14 in declaration order,
 * so the two methods must always change together. On read, the string list (tag 0) and the
 * adroid_model_item list (tag 1) are required. Each long is optional and keeps its prior value
 * when its tag is missing. The static sample lists are built once at class load and shared by
 * every instance, and the constructors fill a leading run of fields and zero the rest.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Subclasses JceStruct, so readFrom and writeTo are the hooks JCE streams use to decode and encode
 * it. All fields are public, so callers may set them directly as well as through the constructors.
 */
public class adroid_white_list extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, required on read. readFrom replaces this reference with the list the stream yields,
     * so a list set earlier by a caller is dropped, not merged.
     */
    public ArrayList<String> system_list;
    /**
     * Tag 1, required on read. readFrom types its elements as adroid_model_item through the shared
     * tag 1 sample, not through this field, which may still be null before the first read.
     */
    public ArrayList<adroid_model_item> model_list;
    /**
     * The longs from here down take tags 2 to 14 in declaration order: mv_cpu is tag 2, record_cpu
     * tag 4, resolution_cpu tag 7, and mv_hc_memory tag 14.
     */
    public long mv_cpu;
    public long mv_memory;
    public long record_cpu;
    public long record_memory;
    /**
     * Named like a flag but held as a long under tag 6. Neither the constructors nor readFrom
     * limit it to 0 or 1.
     */
    public long is_operation_mv;
    public long resolution_cpu;
    public long resolution_memory;
    public long yes_resolution;
    public long no_resolution;
    public long test_sing_cpu;
    public long test_sing_memory;
    public long mv_hc_cpu;
    public long mv_hc_memory;
    /**
     * Static and public, so one list serves every instance and every readFrom call. Clearing it or
     * changing its contents affects how all later reads of tag 0 are typed.
     */
    public static ArrayList<String> cache_system_list;
    /**
     * Shared in the same way as the tag 0 sample, and read by every readFrom call for tag 1.
     */
    public static ArrayList<adroid_model_item> cache_model_list;

    // Sample lists that tell the reader the element types of the list fields
    static {
        // Runs once when the class loads, so both samples exist before any instance can call
        // readFrom.
        adroid_white_list.cache_system_list = new ArrayList<String>();
        adroid_white_list.cache_system_list.add("");
        adroid_white_list.cache_model_list = new ArrayList<adroid_model_item>();
        adroid_model_item cacheModelItem = new adroid_model_item();
        adroid_white_list.cache_model_list.add(cacheModelItem);
    }

    /**
     * Leaves both lists null and all thirteen longs at 0. The lists stay null until a caller
     * assigns them or readFrom fills them from a stream.
     */
    public adroid_white_list() {
        this.system_list = null;
        this.model_list = null;
        this.mv_cpu = 0L;
        this.mv_memory = 0L;
        this.record_cpu = 0L;
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
    }

    /**
     * Each later constructor takes one more field in declaration order, sets the fields it takes
     * from its arguments and zeroes every long it does not take. This one sets only system_list
     * and leaves model_list null.
     */
    public adroid_white_list(final ArrayList<String> system_list) {
        this.model_list = null;
        this.mv_cpu = 0L;
        this.mv_memory = 0L;
        this.record_cpu = 0L;
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // in this struct and in anything writeTo encodes afterwards.
        this.system_list = system_list;
    }

    /**
     * Both lists come from the caller and all thirteen longs start at 0.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list) {
        this.mv_cpu = 0L;
        this.mv_memory = 0L;
        this.record_cpu = 0L;
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
    }

    /**
     * Example: passing mv_cpu = 5 gives 5 under tag 2 and 0 under tags 3 to 14. writeTo still
     * calls write for each of those zero longs.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu) {
        this.mv_memory = 0L;
        this.record_cpu = 0L;
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory) {
        this.record_cpu = 0L;
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu) {
        this.record_memory = 0L;
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory) {
        this.is_operation_mv = 0L;
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
    }

    /**
     * Stores is_operation_mv exactly as given, with no range check.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv) {
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu) {
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory) {
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
    }

    /**
     * yes_resolution and no_resolution are separate longs. Nothing here checks one against the
     * other, so both may be nonzero at once.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution) {
        this.no_resolution = 0L;
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution) {
        this.test_sing_cpu = 0L;
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution, final long test_sing_cpu) {
        this.test_sing_memory = 0L;
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
        this.test_sing_cpu = test_sing_cpu;
    }

    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution, final long test_sing_cpu, final long test_sing_memory) {
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
        this.test_sing_cpu = test_sing_cpu;
        this.test_sing_memory = test_sing_memory;
    }

    /**
     * Every field except mv_hc_memory comes from an argument; that one is left at 0.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution, final long test_sing_cpu, final long test_sing_memory, final long mv_hc_cpu) {
        this.mv_hc_memory = 0L;
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
        this.test_sing_cpu = test_sing_cpu;
        this.test_sing_memory = test_sing_memory;
        this.mv_hc_cpu = mv_hc_cpu;
    }

    /**
     * Sets all fifteen fields and zeroes none. The arguments follow tag order 0 to 14, and all
     * thirteen longs share the type long. Swapping two of them at a call site compiles without
     * error and silently sends each value under the other's tag.
     */
    public adroid_white_list(final ArrayList<String> system_list, final ArrayList<adroid_model_item> model_list, final long mv_cpu, final long mv_memory, final long record_cpu, final long record_memory, final long is_operation_mv, final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution, final long test_sing_cpu, final long test_sing_memory, final long mv_hc_cpu, final long mv_hc_memory) {
        this.system_list = system_list;
        this.model_list = model_list;
        this.mv_cpu = mv_cpu;
        this.mv_memory = mv_memory;
        this.record_cpu = record_cpu;
        this.record_memory = record_memory;
        this.is_operation_mv = is_operation_mv;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
        this.test_sing_cpu = test_sing_cpu;
        this.test_sing_memory = test_sing_memory;
        this.mv_hc_cpu = mv_hc_cpu;
        this.mv_hc_memory = mv_hc_memory;
    }

    /**
     * Replaces the fields from the stream in ascending tag order, the same order writeTo uses.
     * Tags 0 and 1 pass true as the required flag, so a stream without them makes the read fail
     * instead of leaving the lists unset. Tags 2 to 14 pass false with the field's current value
     * as the default. Example: a struct built with mv_cpu = 5 still holds 5 after reading a stream
     * that has no tag 2.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is unchecked. The shared sample, not this field, supplies the element type,
        // which lets the read work on a struct whose list is still null.
        this.system_list = (ArrayList<String>)jceInputStream.read(adroid_white_list.cache_system_list, 0, true);
        // Same pattern for tag 1: the element type comes from the static sample holding one
        // adroid_model_item.
        this.model_list = (ArrayList<adroid_model_item>)jceInputStream.read(adroid_white_list.cache_model_list, 1, true);
        // Because the field's own value is the fallback, a caller that wants absent tags to read
        // as 0 must start from a new or zeroed struct, not reuse one that held earlier data.
        this.mv_cpu = jceInputStream.read(this.mv_cpu, 2, false);
        this.mv_memory = jceInputStream.read(this.mv_memory, 3, false);
        this.record_cpu = jceInputStream.read(this.record_cpu, 4, false);
        this.record_memory = jceInputStream.read(this.record_memory, 5, false);
        this.is_operation_mv = jceInputStream.read(this.is_operation_mv, 6, false);
        this.resolution_cpu = jceInputStream.read(this.resolution_cpu, 7, false);
        this.resolution_memory = jceInputStream.read(this.resolution_memory, 8, false);
        this.yes_resolution = jceInputStream.read(this.yes_resolution, 9, false);
        this.no_resolution = jceInputStream.read(this.no_resolution, 10, false);
        this.test_sing_cpu = jceInputStream.read(this.test_sing_cpu, 11, false);
        this.test_sing_memory = jceInputStream.read(this.test_sing_memory, 12, false);
        this.mv_hc_cpu = jceInputStream.read(this.mv_hc_cpu, 13, false);
        this.mv_hc_memory = jceInputStream.read(this.mv_hc_memory, 14, false);
    }

    /**
     * Writes all fifteen fields under the same tags readFrom expects. Moving a field to another
     * tag here without the matching change in readFrom makes each side decode the other's values
     * into the wrong fields.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The lists are written first, under tags 0 and 1, because a reader requires both.
        jceOutputStream.write(this.system_list, 0);
        jceOutputStream.write(this.model_list, 1);
        jceOutputStream.write(this.mv_cpu, 2);
        jceOutputStream.write(this.mv_memory, 3);
        jceOutputStream.write(this.record_cpu, 4);
        jceOutputStream.write(this.record_memory, 5);
        jceOutputStream.write(this.is_operation_mv, 6);
        jceOutputStream.write(this.resolution_cpu, 7);
        jceOutputStream.write(this.resolution_memory, 8);
        jceOutputStream.write(this.yes_resolution, 9);
        jceOutputStream.write(this.no_resolution, 10);
        jceOutputStream.write(this.test_sing_cpu, 11);
        jceOutputStream.write(this.test_sing_memory, 12);
        jceOutputStream.write(this.mv_hc_cpu, 13);
        jceOutputStream.write(this.mv_hc_memory, 14);
    }
}

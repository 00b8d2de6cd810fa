/*
 * Holds one task's id and fifteen groups of three strings (a task name, a desc and a butten name
 * for each prefix), and converts them to and from the Jce tagged binary format. The tag numbers
 * are the wire contract: taskId uses tag 0 and the forty-five strings use tags 1 to 45, group by
 * group in the order english, tradition, indonesian, malaysian, thai, ph, hi, mr, te, ta, bn, vi,
 * ar, es, pt. The constructors fill a leading run of that tag order from their arguments and set
 * every later string to the empty string. writeTo emits each non-null field under its tag, and
 * readFrom reads the same tags back in the same ascending order.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskDescConfItem
  extends JceStruct
{
  /**
   * Fixed at 0L under the name that Java object serialization looks up. It plays no part in the
   * Jce encoding done by readFrom and writeTo, which depends only on the tag numbers passed there.
   */
  private static final long serialVersionUID = 0L;
  /**
   * ar_task_name, ar_desc and ar_butten_name use tags 37, 38 and 39 in that order, the reverse of
   * the alphabetical order of these declarations. The group at position k (english 0 through pt
   * 14) takes tags 1+3k, 2+3k and 3+3k, so ar, at position 12, starts at 1+36 = 37. Declaration
   * order has no effect on the wire format.
   */
  public String ar_butten_name;
  public String ar_desc;
  public String ar_task_name;
  /**
   * bn is group position 10, so bn_task_name is tag 31, bn_desc tag 32 and bn_butten_name tag 33.
   * Constructors with fewer than 31 String parameters leave all three as empty strings.
   */
  public String bn_butten_name;
  public String bn_desc;
  public String bn_task_name;
  /**
   * english is group position 0 and owns tags 1, 2 and 3 (task name, desc, butten name). It is the
   * first group any constructor with String parameters fills: the two-argument constructor sets
   * only english_task_name, and english_butten_name comes from an argument only from the
   * four-argument form onward.
   */
  public String english_butten_name;
  public String english_desc;
  public String english_task_name;
  /**
   * es is position 13, so its tags are 40, 41 and 42. es_task_name is set from a parameter only by
   * the six constructors that take 40 or more strings, and every shorter form leaves it empty.
   */
  public String es_butten_name;
  public String es_desc;
  public String es_task_name;
  /**
   * hi is position 6: 1 + 18 = 19 for hi_task_name, then 20 for hi_desc and 21 for hi_butten_name.
   * hi_task_name first comes from an argument in the constructor whose last parameter is
   * hi_task_name.
   */
  public String hi_butten_name;
  public String hi_desc;
  public String hi_task_name;
  /**
   * indonesian is position 2, giving tags 7, 8 and 9. These fields sit between the tradition group
   * (tags 4 to 6) and the malaysian group (tags 10 to 12) on the wire, whatever their place in
   * this alphabetical list.
   */
  public String indonesian_butten_name;
  public String indonesian_desc;
  public String indonesian_task_name;
  /**
   * malaysian is position 3: tags 10, 11 and 12. Only constructors taking ten or more strings set
   * malaysian_task_name from an argument.
   */
  public String malaysian_butten_name;
  public String malaysian_desc;
  public String malaysian_task_name;
  /**
   * mr is position 7, giving 1 + 21 = 22 for mr_task_name, 23 for mr_desc and 24 for
   * mr_butten_name.
   */
  public String mr_butten_name;
  public String mr_desc;
  public String mr_task_name;
  /**
   * ph is position 5, so ph_task_name is 1 + 15 = 16, ph_desc 17 and ph_butten_name 18. The ph
   * group is the first one left entirely to defaults by the constructor that takes fifteen
   * strings.
   */
  public String ph_butten_name;
  public String ph_desc;
  public String ph_task_name;
  /**
   * pt is the last group, position 14, with tags 43, 44 and 45. pt_butten_name holds the highest
   * tag in the struct, and only the longest constructor sets it from a parameter.
   */
  public String pt_butten_name;
  public String pt_desc;
  public String pt_task_name;
  /**
   * Tag 0 and the only numeric field. Being an int it cannot be null, so writeTo emits it
   * unconditionally, and readFrom passes its current value as the default, so a stream without tag
   * 0 leaves it unchanged.
   */
  public int taskId;
  /**
   * ta is position 9: tags 28, 29 and 30. Its prefix differs from te by one letter; the te group
   * sits just before it at tags 25 to 27.
   */
  public String ta_butten_name;
  public String ta_desc;
  public String ta_task_name;
  /**
   * te is position 8, giving 1 + 24 = 25 for te_task_name, 26 for te_desc and 27 for
   * te_butten_name.
   */
  public String te_butten_name;
  public String te_desc;
  public String te_task_name;
  /**
   * thai is position 4: tags 13, 14 and 15. The constructor with twelve String parameters is the
   * longest one that leaves all three empty.
   */
  public String thai_butten_name;
  public String thai_desc;
  public String thai_task_name;
  /**
   * tradition is position 1, owning tags 4, 5 and 6, immediately after the english group on the
   * wire.
   */
  public String tradition_butten_name;
  public String tradition_desc;
  public String tradition_task_name;
  /**
   * vi is position 11, giving 1 + 33 = 34 for vi_task_name, 35 for vi_desc and 36 for
   * vi_butten_name.
   */
  public String vi_butten_name;
  public String vi_desc;
  public String vi_task_name;
  
  /**
   * Builds a value with taskId 0 and each of the 45 strings set to the empty string rather than
   * left at Java's String default of null. That choice shapes the output: writeTo skips only null
   * strings, so encoding a freshly built instance emits every tag from 0 to 45, the strings as
   * empty values. To leave a tag out of the encoding, a caller has to assign null to that field
   * after construction.
   */
  public TaskDescConfItem()
  {
    // Matches Java's own default for an int field; with it, this constructor assigns all 46 fields
    // explicitly, as every other constructor here does.
    this.taskId = 0;
    this.english_task_name = "";
    this.english_desc = "";
    this.english_butten_name = "";
    this.tradition_task_name = "";
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
  }
  
  /**
   * Sets only the id from the caller and clears all 45 strings to empty. For example, new
   * TaskDescConfItem(7) followed by writeTo yields tag 0 holding 7 and then tags 1 through 45 each
   * holding an empty string, 46 tagged values in total. Zero and negative ids are stored as given,
   * since nothing here checks the range.
   */
  public TaskDescConfItem(int taskId)
  {
    this.english_task_name = "";
    this.english_desc = "";
    this.english_butten_name = "";
    this.tradition_task_name = "";
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    // Placing this after the string defaults changes nothing, because each statement in the body
    // writes a different field; the longer constructors below use the same order.
    this.taskId = taskId;
  }
  
  /**
   * Takes the id and the first string in tag order, english_task_name, which writeTo emits under
   * tag 1. The remaining 44 strings, tags 2 to 45, become empty. The argument is stored as passed:
   * a null here stays null and tag 1 is then left out of the encoded output, while an empty string
   * still produces tag 1.
   */
  public TaskDescConfItem(int taskId, String english_task_name)
  {
    this.english_desc = "";
    this.english_butten_name = "";
    this.tradition_task_name = "";
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
  }
  
  /**
   * Adds english_desc, so the arguments cover tags 1 and 2, and the 43 strings from
   * english_butten_name (tag 3) to pt_butten_name (tag 45) become empty. As a check, 2 supplied
   * plus 43 defaulted gives the 45 strings that every constructor accounts for, with taskId as the
   * 46th field.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc)
  {
    this.english_butten_name = "";
    this.tradition_task_name = "";
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
  }
  
  /**
   * Completes the english group with english_butten_name, so tags 1 to 3 come from arguments, and
   * the 42 strings from tradition_task_name at tag 4 onward are empty. In each constructor of this
   * chain the number of String parameters equals the highest tag filled from arguments: three
   * String parameters here, and the highest such tag is 3.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name)
  {
    this.tradition_task_name = "";
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
  }
  
  /**
   * Adds tradition_task_name, tag 4, leaving 41 empty strings for tags 5 to 45. Parameters follow
   * tag order, not the alphabetical order of the field declarations, so arguments passed in the
   * wrong order still compile but put text under the wrong tag in writeTo.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name)
  {
    this.tradition_desc = "";
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
  }
  
  /**
   * Fills tags 1 to 5 from arguments: the whole english group plus tradition_task_name and
   * tradition_desc. tradition_butten_name at tag 6 and the 39 strings after it, 40 in all, are set
   * to empty strings. A call such as new TaskDescConfItem(3, "a", "b", "c", "d", "e") stores "e"
   * in tradition_desc, which is written under tag 5.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc)
  {
    this.tradition_butten_name = "";
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
  }
  
  /**
   * Fills the english and tradition groups completely, tags 1 to 6, and empties the 39 strings of
   * the thirteen later groups. Using 1 + 3k for the first tag of group k, the first defaulted
   * group, indonesian at k = 2, starts at tag 7, which is exactly where the arguments stop.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name)
  {
    this.indonesian_task_name = "";
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
  }
  
  /**
   * Adds indonesian_task_name at tag 7, and the 38 strings for tags 8 to 45 are empty. There are
   * eight parameters in all, taskId plus seven strings, so the last argument lands on tag 7 and
   * indonesian_desc becomes the first field filled by a default.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name)
  {
    this.indonesian_desc = "";
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
  }
  
  /**
   * Fills tags 1 to 8, ending with indonesian_desc, and empties 37 strings starting with
   * indonesian_butten_name at tag 9. Because the empty string is not null, writeTo still encodes
   * all 37 defaults, so the output carries every tag from 0 to 45 unless an argument itself was
   * null.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc)
  {
    this.indonesian_butten_name = "";
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
  }
  
  /**
   * Takes three full groups from arguments, english, tradition and indonesian, covering tags 1 to
   * 9. The 36 strings from malaysian_task_name at tag 10 onward are empty; twelve groups remain
   * defaulted, and 12 × 3 = 36 matches that count.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name)
  {
    this.malaysian_task_name = "";
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
  }
  
  /**
   * Adds malaysian_task_name at tag 10 and leaves 35 strings, tags 11 to 45, empty. As in every
   * constructor here, the defaults are assigned before the arguments, but since no field is
   * assigned twice, the order of those statements does not affect the result.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name)
  {
    this.malaysian_desc = "";
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
  }
  
  /**
   * Fills tags 1 to 11, ending with malaysian_desc. malaysian_butten_name at tag 12 and the 33
   * strings after it, 34 in all, start empty. Arguments are stored by reference with no trimming,
   * length check or null check, so writeTo encodes exactly the text the caller passed.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc)
  {
    this.malaysian_butten_name = "";
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
  }
  
  /**
   * Takes four full groups, tags 1 to 12, and sets the 33 strings of the eleven groups from thai
   * to pt to empty; 12 supplied plus 33 defaulted gives 45. The thai group therefore encodes as
   * three empty strings under tags 13, 14 and 15 rather than being omitted.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name)
  {
    this.thai_task_name = "";
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
  }
  
  /**
   * Adds thai_task_name at tag 13, and 32 strings, tags 14 to 45, default to empty. The parameter
   * list now has 14 entries, and each later constructor repeats it and appends one more String. To
   * set one late field such as pt_desc alone, a caller builds with a shorter form and assigns the
   * public field afterwards.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name)
  {
    this.thai_desc = "";
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
  }
  
  /**
   * Fills tags 1 to 14, ending with thai_desc. thai_butten_name at tag 15 and the 30 strings after
   * it, 31 in all, are empty. For example, with thai_desc = "x" the encoded stream carries "x"
   * under tag 14 and an empty string under tag 15.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc)
  {
    this.thai_butten_name = "";
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
  }
  
  /**
   * Takes five full groups, tags 1 to 15, which is one third of the 45 strings. The ten groups
   * from ph to pt, 30 strings, are empty; ph's position 5 gives its first tag as 1 + 3·5 = 16, the
   * first tag left to defaults here.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name)
  {
    this.ph_task_name = "";
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
  }
  
  /**
   * Adds ph_task_name at tag 16 and empties 29 strings, tags 17 to 45. A null passed for any one
   * argument leaves that single tag out of writeTo's output, while every other tag, defaulted or
   * not, is still written.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name)
  {
    this.ph_desc = "";
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
  }
  
  /**
   * Fills tags 1 to 17, ending with ph_desc. ph_butten_name at tag 18 and the 27 strings after it,
   * 28 in all, are empty. Reading such an encoding back with readFrom gives the same seventeen
   * values and empty strings for the rest, because all 46 tags were written.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc)
  {
    this.ph_butten_name = "";
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
  }
  
  /**
   * Takes six full groups, tags 1 to 18, and sets the 27 strings of hi through pt to empty; nine
   * groups remain at defaults and 9 × 3 = 27. Every tag from 19 up therefore reaches the stream as
   * an empty string, not as an absent tag.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name)
  {
    this.hi_task_name = "";
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
  }
  
  /**
   * Adds hi_task_name at tag 19, the first tag of group position 6 since 1 + 3·6 = 19. The 26
   * strings for tags 20 to 45 are empty, and hi_desc is the first field this constructor fills
   * with a default.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name)
  {
    this.hi_desc = "";
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
  }
  
  /**
   * Fills tags 1 to 20, ending with hi_desc, and 25 strings starting with hi_butten_name at tag 21
   * default to empty. There are twenty-one parameters in total, taskId then twenty strings in tag
   * order. Passing the same String to several parameters is allowed; each field then holds that
   * same reference.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc)
  {
    this.hi_butten_name = "";
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
  }
  
  /**
   * Takes seven full groups, tags 1 to 21, and sets the 24 strings of the eight groups mr through
   * pt to empty. 21 supplied plus 24 defaulted gives 45, the same total as every other
   * constructor, and taskId makes the 46th field.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name)
  {
    this.mr_task_name = "";
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
  }
  
  /**
   * Adds mr_task_name at tag 22, the first tag of position 7 (1 + 21). The 23 strings from mr_desc
   * at tag 23 to pt_butten_name at tag 45 are empty, so writeTo emits them all as empty values.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name)
  {
    this.mr_desc = "";
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
  }
  
  /**
   * Fills tags 1 to 23, ending with mr_desc, and sets 22 strings from mr_butten_name at tag 24
   * onward to empty. Each constructor differs from the one before it only by moving one field from
   * the default list into the parameter list.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc)
  {
    this.mr_butten_name = "";
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
  }
  
  /**
   * Takes eight full groups, tags 1 to 24. The seven later groups, te, ta, bn, vi, ar, es and pt,
   * 21 strings in all, are set to empty and still encode as empty strings under tags 25 to 45.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name)
  {
    this.te_task_name = "";
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
  }
  
  /**
   * Adds te_task_name at tag 25 (position 8, 1 + 24), and 20 strings default to empty, tags 26 to
   * 45. For example, passing null for te_task_name makes writeTo skip tag 25, while tags 26 and 27
   * still go out as empty strings.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name)
  {
    this.te_desc = "";
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
  }
  
  /**
   * Fills tags 1 to 26, ending with te_desc. te_butten_name at tag 27 and the 18 strings after it,
   * 19 in all, are empty. There are twenty-seven parameters, the id first and then the strings in
   * strict tag order.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc)
  {
    this.te_butten_name = "";
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
  }
  
  /**
   * Takes nine full groups, tags 1 to 27, and sets the 18 strings of ta, bn, vi, ar, es and pt to
   * empty; six groups × 3 = 18 confirms the count. Everything supplied here ends at
   * te_butten_name, the last field of position 8.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name)
  {
    this.ta_task_name = "";
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
  }
  
  /**
   * Adds ta_task_name at tag 28 (position 9, 1 + 27), and 17 strings, tags 29 to 45, are empty.
   * The ta and te prefixes differ by one letter, and swapping their arguments still compiles while
   * moving text between tags 25 to 27 and 28 to 30.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name)
  {
    this.ta_desc = "";
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
  }
  
  /**
   * Fills tags 1 to 29, ending with ta_desc, and 16 strings from ta_butten_name at tag 30 are
   * empty. With thirty parameters, positional mistakes are easy to make; counting from the front,
   * the nth String argument always lands on tag n.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc)
  {
    this.ta_butten_name = "";
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
  }
  
  /**
   * Takes ten full groups, tags 1 to 30, so two thirds of the strings, 30 of 45, now come from the
   * caller. The five groups bn, vi, ar, es and pt, 15 strings, are set to empty.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name)
  {
    this.bn_task_name = "";
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
  }
  
  /**
   * Adds bn_task_name at tag 31 (position 10, 1 + 30), and 14 strings, tags 32 to 45, are empty.
   * bn_desc is the first field this constructor fills with a default rather than an argument.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name)
  {
    this.bn_desc = "";
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
  }
  
  /**
   * Fills tags 1 to 32, ending with bn_desc. bn_butten_name at tag 33 and the 12 strings after it,
   * 13 in all, default to empty. For example, bn_desc = "y" encodes under tag 32, followed by an
   * empty string under tag 33.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc)
  {
    this.bn_butten_name = "";
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
  }
  
  /**
   * Takes eleven full groups, tags 1 to 33, and sets the 12 strings of vi, ar, es and pt to empty;
   * 33 + 12 = 45. Only four groups are now left to defaults.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name)
  {
    this.vi_task_name = "";
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
  }
  
  /**
   * Adds vi_task_name at tag 34 (position 11, 1 + 33), and the 11 strings for tags 35 to 45 are
   * empty. As elsewhere, a null argument is kept as null and makes writeTo omit tag 34.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name)
  {
    this.vi_desc = "";
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
  }
  
  /**
   * Fills tags 1 to 35, ending with vi_desc, and 10 strings from vi_butten_name at tag 36 default
   * to empty. There are thirty-six parameters, taskId then thirty-five strings in tag order.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc)
  {
    this.vi_butten_name = "";
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
  }
  
  /**
   * Takes twelve full groups, tags 1 to 36. Only the ar, es and pt groups, 9 strings, are left to
   * defaults, and they encode as empty strings under tags 37 to 45.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name)
  {
    this.ar_task_name = "";
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
  }
  
  /**
   * Adds ar_task_name at tag 37 (position 12, 1 + 36), and 8 strings, tags 38 to 45, are empty.
   * ar_desc is the first defaulted field.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name)
  {
    this.ar_desc = "";
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
  }
  
  /**
   * Fills tags 1 to 38, ending with ar_desc. ar_butten_name at tag 39 and the six strings of the
   * es and pt groups, 7 in all, are empty.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc)
  {
    this.ar_butten_name = "";
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
  }
  
  /**
   * Takes thirteen full groups, tags 1 to 39, and sets the es and pt groups, 6 strings, to empty.
   * 39 supplied plus 6 defaulted gives 45.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name)
  {
    this.es_task_name = "";
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
  }
  
  /**
   * Adds es_task_name at tag 40 (position 13, 1 + 39), and 5 strings, tags 41 to 45, are empty.
   * This is the shortest constructor that sets any es field from an argument.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name)
  {
    this.es_desc = "";
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
  }
  
  /**
   * Fills tags 1 to 41, ending with es_desc. es_butten_name at tag 42 and the three pt strings, 4
   * in all, are set to empty.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name, String es_desc)
  {
    this.es_butten_name = "";
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
    this.es_desc = es_desc;
  }
  
  /**
   * Takes fourteen full groups, tags 1 to 42, and only the pt group's 3 strings default to empty.
   * Those three still encode as empty strings under tags 43, 44 and 45.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name, String es_desc, String es_butten_name)
  {
    this.pt_task_name = "";
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
    this.es_desc = es_desc;
    this.es_butten_name = es_butten_name;
  }
  
  /**
   * Adds pt_task_name at tag 43 (position 14, 1 + 42), and pt_desc and pt_butten_name stay empty.
   * Two defaults remain, tags 44 and 45.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name, String es_desc, String es_butten_name, String pt_task_name)
  {
    this.pt_desc = "";
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
    this.es_desc = es_desc;
    this.es_butten_name = es_butten_name;
    this.pt_task_name = pt_task_name;
  }
  
  /**
   * Fills tags 1 to 44, leaving pt_butten_name at tag 45 as the single defaulted string.
   * Forty-five parameters, taskId then forty-four strings.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name, String es_desc, String es_butten_name, String pt_task_name, String pt_desc)
  {
    this.pt_butten_name = "";
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
    this.es_desc = es_desc;
    this.es_butten_name = es_butten_name;
    this.pt_task_name = pt_task_name;
    this.pt_desc = pt_desc;
  }
  
  /**
   * Takes every field from the caller, taskId and all 45 strings, and assigns no defaults. It is
   * the only constructor in which no field receives an empty string from the body, so each null
   * argument stays null and its tag is left out of writeTo's output.
   */
  public TaskDescConfItem(int taskId, String english_task_name, String english_desc, String english_butten_name, String tradition_task_name, String tradition_desc, String tradition_butten_name, String indonesian_task_name, String indonesian_desc, String indonesian_butten_name, String malaysian_task_name, String malaysian_desc, String malaysian_butten_name, String thai_task_name, String thai_desc, String thai_butten_name, String ph_task_name, String ph_desc, String ph_butten_name, String hi_task_name, String hi_desc, String hi_butten_name, String mr_task_name, String mr_desc, String mr_butten_name, String te_task_name, String te_desc, String te_butten_name, String ta_task_name, String ta_desc, String ta_butten_name, String bn_task_name, String bn_desc, String bn_butten_name, String vi_task_name, String vi_desc, String vi_butten_name, String ar_task_name, String ar_desc, String ar_butten_name, String es_task_name, String es_desc, String es_butten_name, String pt_task_name, String pt_desc, String pt_butten_name)
  {
    this.taskId = taskId;
    this.english_task_name = english_task_name;
    this.english_desc = english_desc;
    this.english_butten_name = english_butten_name;
    this.tradition_task_name = tradition_task_name;
    this.tradition_desc = tradition_desc;
    this.tradition_butten_name = tradition_butten_name;
    this.indonesian_task_name = indonesian_task_name;
    this.indonesian_desc = indonesian_desc;
    this.indonesian_butten_name = indonesian_butten_name;
    this.malaysian_task_name = malaysian_task_name;
    this.malaysian_desc = malaysian_desc;
    this.malaysian_butten_name = malaysian_butten_name;
    this.thai_task_name = thai_task_name;
    this.thai_desc = thai_desc;
    this.thai_butten_name = thai_butten_name;
    this.ph_task_name = ph_task_name;
    this.ph_desc = ph_desc;
    this.ph_butten_name = ph_butten_name;
    this.hi_task_name = hi_task_name;
    this.hi_desc = hi_desc;
    this.hi_butten_name = hi_butten_name;
    this.mr_task_name = mr_task_name;
    this.mr_desc = mr_desc;
    this.mr_butten_name = mr_butten_name;
    this.te_task_name = te_task_name;
    this.te_desc = te_desc;
    this.te_butten_name = te_butten_name;
    this.ta_task_name = ta_task_name;
    this.ta_desc = ta_desc;
    this.ta_butten_name = ta_butten_name;
    this.bn_task_name = bn_task_name;
    this.bn_desc = bn_desc;
    this.bn_butten_name = bn_butten_name;
    this.vi_task_name = vi_task_name;
    this.vi_desc = vi_desc;
    this.vi_butten_name = vi_butten_name;
    this.ar_task_name = ar_task_name;
    this.ar_desc = ar_desc;
    this.ar_butten_name = ar_butten_name;
    this.es_task_name = es_task_name;
    this.es_desc = es_desc;
    this.es_butten_name = es_butten_name;
    this.pt_task_name = pt_task_name;
    this.pt_desc = pt_desc;
    this.pt_butten_name = pt_butten_name;
  }
  
  /**
   * Decodes a Jce struct into this instance by asking the stream for each tag from 0 to 45 in
   * ascending order, the same order writeTo produces them in. The false flag passed on every read
   * marks each tag as optional, so an encoding may carry any subset of the 46 tags. Any field not
   * reassigned by the stream keeps its earlier value only for taskId; every string field is
   * overwritten by the result of its read.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The int read takes the current taskId as its default, so a stream lacking tag 0 leaves
    // taskId as it was: 0 after the no-argument constructor, or whatever id an earlier constructor
    // or readFrom set.
    this.taskId = inputStream.read(this.taskId, 0, false);
    // The string reads take no default value, so whatever readString yields for an absent tag
    // replaces the empty string a constructor stored; the field's current value plays no part.
    // Tags 1 to 3 make up the english group.
    this.english_task_name = inputStream.readString(1, false);
    this.english_desc = inputStream.readString(2, false);
    this.english_butten_name = inputStream.readString(3, false);
    // Tags 4 to 6, the tradition group, at position 1 in group order (1 + 3·1 = 4).
    this.tradition_task_name = inputStream.readString(4, false);
    this.tradition_desc = inputStream.readString(5, false);
    this.tradition_butten_name = inputStream.readString(6, false);
    // Tags 7 to 9, the indonesian group, position 2, so 1 + 6 = 7.
    this.indonesian_task_name = inputStream.readString(7, false);
    this.indonesian_desc = inputStream.readString(8, false);
    this.indonesian_butten_name = inputStream.readString(9, false);
    // Tags 10 to 12, the malaysian group, position 3, starting at 1 + 9 = 10.
    this.malaysian_task_name = inputStream.readString(10, false);
    this.malaysian_desc = inputStream.readString(11, false);
    this.malaysian_butten_name = inputStream.readString(12, false);
    // Tags 13 to 15, the thai group, position 4, starting at 1 + 12 = 13.
    this.thai_task_name = inputStream.readString(13, false);
    this.thai_desc = inputStream.readString(14, false);
    this.thai_butten_name = inputStream.readString(15, false);
    // Tags 16 to 18, the ph group, position 5, starting at 1 + 15 = 16.
    this.ph_task_name = inputStream.readString(16, false);
    this.ph_desc = inputStream.readString(17, false);
    this.ph_butten_name = inputStream.readString(18, false);
    // Tags 19 to 21, the hi group, position 6, starting at 1 + 18 = 19.
    this.hi_task_name = inputStream.readString(19, false);
    this.hi_desc = inputStream.readString(20, false);
    this.hi_butten_name = inputStream.readString(21, false);
    // Tags 22 to 24, the mr group, position 7, starting at 1 + 21 = 22.
    this.mr_task_name = inputStream.readString(22, false);
    this.mr_desc = inputStream.readString(23, false);
    this.mr_butten_name = inputStream.readString(24, false);
    // Tags 25 to 27, the te group, position 8, starting at 1 + 24 = 25.
    this.te_task_name = inputStream.readString(25, false);
    this.te_desc = inputStream.readString(26, false);
    this.te_butten_name = inputStream.readString(27, false);
    // Tags 28 to 30, the ta group, position 9, starting at 1 + 27 = 28.
    this.ta_task_name = inputStream.readString(28, false);
    this.ta_desc = inputStream.readString(29, false);
    this.ta_butten_name = inputStream.readString(30, false);
    // Tags 31 to 33, the bn group, position 10, starting at 1 + 30 = 31.
    this.bn_task_name = inputStream.readString(31, false);
    this.bn_desc = inputStream.readString(32, false);
    this.bn_butten_name = inputStream.readString(33, false);
    // Tags 34 to 36, the vi group, position 11, starting at 1 + 33 = 34.
    this.vi_task_name = inputStream.readString(34, false);
    this.vi_desc = inputStream.readString(35, false);
    this.vi_butten_name = inputStream.readString(36, false);
    // Tags 37 to 39, the ar group, position 12, starting at 1 + 36 = 37.
    this.ar_task_name = inputStream.readString(37, false);
    this.ar_desc = inputStream.readString(38, false);
    this.ar_butten_name = inputStream.readString(39, false);
    // Tags 40 to 42, the es group, position 13, starting at 1 + 39 = 40.
    this.es_task_name = inputStream.readString(40, false);
    this.es_desc = inputStream.readString(41, false);
    this.es_butten_name = inputStream.readString(42, false);
    // Tags 43 to 45, the pt group, position 14, starting at 1 + 42 = 43; tag 45 is the last tag
    // this struct reads.
    this.pt_task_name = inputStream.readString(43, false);
    this.pt_desc = inputStream.readString(44, false);
    this.pt_butten_name = inputStream.readString(45, false);
  }
  
  /**
   * Encodes this instance as a Jce struct, writing tag 0 and then tags 1 to 45 in ascending order,
   * the order readFrom reads them in. Each tag number here must match the one used for the same
   * field in readFrom, or a round trip would put values into the wrong fields. The method only
   * reads the fields and changes nothing on this instance.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Written with no null check because an int always has a value; for example, an instance built
    // with the no-argument constructor still writes 0 under tag 0.
    outputStream.write(this.taskId, 0);
    // str is a single local reused for every string field in turn; each field is read once into
    // it, tested and written from it. Null fields are skipped so their tag is absent from the
    // output, while an empty string is still written under its tag.
    String str = this.english_task_name;
    if (str != null) {
      outputStream.write(str, 1);
    }
    str = this.english_desc;
    if (str != null) {
      outputStream.write(str, 2);
    }
    str = this.english_butten_name;
    if (str != null) {
      outputStream.write(str, 3);
    }
    // Tags 4 to 6 carry the tradition group, each written only when non-null.
    str = this.tradition_task_name;
    if (str != null) {
      outputStream.write(str, 4);
    }
    str = this.tradition_desc;
    if (str != null) {
      outputStream.write(str, 5);
    }
    str = this.tradition_butten_name;
    if (str != null) {
      outputStream.write(str, 6);
    }
    // Tags 7 to 9 carry the indonesian group; a null in any one of these leaves just that tag out.
    str = this.indonesian_task_name;
    if (str != null) {
      outputStream.write(str, 7);
    }
    str = this.indonesian_desc;
    if (str != null) {
      outputStream.write(str, 8);
    }
    str = this.indonesian_butten_name;
    if (str != null) {
      outputStream.write(str, 9);
    }
    // Tags 10 to 12 carry the malaysian group, position 3 in group order.
    str = this.malaysian_task_name;
    if (str != null) {
      outputStream.write(str, 10);
    }
    str = this.malaysian_desc;
    if (str != null) {
      outputStream.write(str, 11);
    }
    str = this.malaysian_butten_name;
    if (str != null) {
      outputStream.write(str, 12);
    }
    // Tags 13 to 15 carry the thai group, position 4 in group order.
    str = this.thai_task_name;
    if (str != null) {
      outputStream.write(str, 13);
    }
    str = this.thai_desc;
    if (str != null) {
      outputStream.write(str, 14);
    }
    str = this.thai_butten_name;
    if (str != null) {
      outputStream.write(str, 15);
    }
    // Tags 16 to 18 carry the ph group, position 5, starting at 1 + 15 = 16.
    str = this.ph_task_name;
    if (str != null) {
      outputStream.write(str, 16);
    }
    str = this.ph_desc;
    if (str != null) {
      outputStream.write(str, 17);
    }
    str = this.ph_butten_name;
    if (str != null) {
      outputStream.write(str, 18);
    }
    // Tags 19 to 21 carry the hi group, position 6, starting at 1 + 18 = 19.
    str = this.hi_task_name;
    if (str != null) {
      outputStream.write(str, 19);
    }
    str = this.hi_desc;
    if (str != null) {
      outputStream.write(str, 20);
    }
    str = this.hi_butten_name;
    if (str != null) {
      outputStream.write(str, 21);
    }
    // Tags 22 to 24 carry the mr group, position 7, starting at 1 + 21 = 22.
    str = this.mr_task_name;
    if (str != null) {
      outputStream.write(str, 22);
    }
    str = this.mr_desc;
    if (str != null) {
      outputStream.write(str, 23);
    }
    str = this.mr_butten_name;
    if (str != null) {
      outputStream.write(str, 24);
    }
    // Tags 25 to 27 carry the te group, position 8, starting at 1 + 24 = 25.
    str = this.te_task_name;
    if (str != null) {
      outputStream.write(str, 25);
    }
    str = this.te_desc;
    if (str != null) {
      outputStream.write(str, 26);
    }
    str = this.te_butten_name;
    if (str != null) {
      outputStream.write(str, 27);
    }
    // Tags 28 to 30 carry the ta group, position 9, starting at 1 + 27 = 28.
    str = this.ta_task_name;
    if (str != null) {
      outputStream.write(str, 28);
    }
    str = this.ta_desc;
    if (str != null) {
      outputStream.write(str, 29);
    }
    str = this.ta_butten_name;
    if (str != null) {
      outputStream.write(str, 30);
    }
    // Tags 31 to 33 carry the bn group, position 10, starting at 1 + 30 = 31.
    str = this.bn_task_name;
    if (str != null) {
      outputStream.write(str, 31);
    }
    str = this.bn_desc;
    if (str != null) {
      outputStream.write(str, 32);
    }
    str = this.bn_butten_name;
    if (str != null) {
      outputStream.write(str, 33);
    }
    // Tags 34 to 36 carry the vi group, position 11, starting at 1 + 33 = 34.
    str = this.vi_task_name;
    if (str != null) {
      outputStream.write(str, 34);
    }
    str = this.vi_desc;
    if (str != null) {
      outputStream.write(str, 35);
    }
    str = this.vi_butten_name;
    if (str != null) {
      outputStream.write(str, 36);
    }
    // Tags 37 to 39 carry the ar group, position 12, starting at 1 + 36 = 37.
    str = this.ar_task_name;
    if (str != null) {
      outputStream.write(str, 37);
    }
    str = this.ar_desc;
    if (str != null) {
      outputStream.write(str, 38);
    }
    str = this.ar_butten_name;
    if (str != null) {
      outputStream.write(str, 39);
    }
    // Tags 40 to 42 carry the es group, position 13, starting at 1 + 39 = 40.
    str = this.es_task_name;
    if (str != null) {
      outputStream.write(str, 40);
    }
    str = this.es_desc;
    if (str != null) {
      outputStream.write(str, 41);
    }
    str = this.es_butten_name;
    if (str != null) {
      outputStream.write(str, 42);
    }
    // Tags 43 to 45 carry the pt group, the last one, position 14, starting at 1 + 42 = 43.
    str = this.pt_task_name;
    if (str != null) {
      outputStream.write(str, 43);
    }
    str = this.pt_desc;
    if (str != null) {
      outputStream.write(str, 44);
    }
    // Tag 45 is the highest tag written and matches the last read in readFrom. A new field would
    // need an unused tag in both methods, and it would be written after this block to keep the
    // ascending order.
    str = this.pt_butten_name;
    if (str != null) {
      outputStream.write(str, 45);
    }
  }
}

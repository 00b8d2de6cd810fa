/*
 * Defines the three opt-level codes 0, 1 and 2 as int constants; OrNode uses the must-required
 * code as its default opt_level.
 */
package musicsearch;

import java.io.Serializable;

public class OptLevel implements Serializable {

    private static final long serialVersionUID = 0L;
    public static final int _E_OPT_LEVEL_MUST_REQUIRED = 0;//表示该term 是必须命中的
    public static final int _E_OPT_LEVEL_SHOULD_OPTIONAL = 1;//可选
    public static final int _E_OPT_LEVEL_SHOULD_DROP = 2;//可丢弃

}

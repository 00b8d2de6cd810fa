package calvovex.cnst;

/**
 * rule_info_ is also a prefix of rule_info_ralroza_, so a prefix match catches both.
 */
public interface RULE_INFO_PREFIX {
    public static final String value = "rule_info_";
}

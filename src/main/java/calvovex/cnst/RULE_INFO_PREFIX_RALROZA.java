package calvovex.cnst;

/**
 * It already ends in an underscore, so appending 42 gives rule_info_ralroza_42.
 */
public interface RULE_INFO_PREFIX_RALROZA {
    public static final String value = "rule_info_ralroza_";
}

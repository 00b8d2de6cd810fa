package calvovex.cnst;

/**
 * Appending 42 yields rule_whitelist_ralroza_42; the underscore is already included.
 */
public interface RULE_WHITELIST_PREFIX_RALROZA {
    public static final String value = "rule_whitelist_ralroza_";
}

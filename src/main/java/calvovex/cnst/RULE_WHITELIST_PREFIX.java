package calvovex.cnst;

/**
 * rule_whitelist_ also prefixes rule_whitelist_ralroza_, so a plain prefix match includes those
 * too.
 */
public interface RULE_WHITELIST_PREFIX {
    public static final String value = "rule_whitelist_";
}

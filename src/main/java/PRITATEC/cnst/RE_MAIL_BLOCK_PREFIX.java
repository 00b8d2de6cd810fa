/*
 * Exposes one shared string constant through an interface field for callers.
 */
package PRITATEC.cnst;

public interface RE_MAIL_BLOCK_PREFIX {
	  final static public String value = "remail";
}

/*
 * Groups three int constants, numbered 0 to 2, with no state or methods besides them.
 */
package evnelio;

public class EnvironmentType implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;
	public final static int _E_ENVIRONMENT_TYPE_UNKNOWN = 0;
	public final static int _E_ENVIRONMENT_TYPE_PRODUCTION = 1;
	public final static int _E_ENVIRONMENT_TYPE_EXPERIENCE = 2;
}

/*
 * Holds a single integer constant, exposed as the interface field value.
 */
package dalsavia.cnst;

public interface REPORT_CONDITION_IF_ID
{
	int value = 128900042;
}

/*
 * Looks up a wrapper app id and a matching app signature, each selected by an integer type.
 */
package wrapper;

public interface AppIdProvider {
  String obtainWrapperAppIdByType(int type);
  
  String obtainWrapperAppSignByType(int type);
}

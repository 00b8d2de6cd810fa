/*
 * Declares one no-argument, no-result action named executeRequest.
 */
package netconfig;

public interface RequestExecutor {

    void executeRequest();
}

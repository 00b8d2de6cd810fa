/*
 * Holds a single flow id as a plain, mutable public integer field.
 */
package app.flow;

public class FlowInfo {
    public int flowId;
}

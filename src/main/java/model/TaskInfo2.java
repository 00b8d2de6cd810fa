/*
 * Plain holder for a host, port and path target.
 */
package model;

public class TaskInfo2 {
    public String host;
    public int port;
    public String path;
}

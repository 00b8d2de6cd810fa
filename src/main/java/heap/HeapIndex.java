/*
 * Pairs a heap graph with named sets of long ids; putIds replaces any set already under that name,
 * and close does nothing.
 */
package heap;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

import shark.h_2;

public class HeapIndex implements Closeable {

  public h_2 heapGraph;
  public Map<String, Set<Long>> idsByName;

  public h_2 getHeapGraph() {
    return heapGraph;
  }

  public void putIds(String name, Set<Long> ids) {
    idsByName.put(name, ids);
  }

  @Override public void close() {
  }
}

/*
 * Supplies the module name list, and each call returns a new, empty ArrayList.
 */
package com.lordaren.micro.module.names;

import java.util.ArrayList;
import java.util.List;

public class ModuleNameRegistry {
  public static List<String> generateModuleNames() {
    return new ArrayList<String>();
  }
}

/*
 * Names the two shader stages, vertex and fragment, as enum constants.
 */
package com.tencent.intoo.component.globjects.core.utils

public enum class ShaderType {
  VERTEX_SHADER,
  FRAGMENT_SHADER
}

/*
 * Creates an RtcEngine for a given integer wrapper type.
 */
package wrapper;

import rtc.engine.RtcEngine;

public abstract interface WrapperFactory
{
  public abstract RtcEngine createWrapperByType(int type);
}

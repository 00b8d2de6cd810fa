package com.lordaren.mlive.acrossjce;

public final class R {

  private R() {
  }
}

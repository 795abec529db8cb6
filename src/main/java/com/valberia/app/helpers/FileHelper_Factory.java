/*
 * Returns a new FileHelper on each get, while create always hands back one shared factory.
 */
package com.valberia.app.helpers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileHelper_Factory implements Factory<FileHelper> {
  @Override
  public FileHelper get() {
    return new FileHelper();
  }

  public static FileHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The holder class is initialized on the first create call, which builds INSTANCE exactly once.
  private static final class InstanceHolder {
    static final FileHelper_Factory INSTANCE = new FileHelper_Factory();
  }
}

/*
 * Holds the app's MiPush receive permission name as a constant.
 */
package com.renlania.swine52;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE="com.renlania.swine52.permission.MIPUSH_RECEIVE";
  }
}

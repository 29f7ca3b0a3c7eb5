/*
 * Integer ids of bindable names, which the mapper's name table maps back to strings.
 */
package com.elretec.hudiexy;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;
}

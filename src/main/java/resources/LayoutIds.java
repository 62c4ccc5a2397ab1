/*
 * Holds a single generated Android layout resource id as a constant.
 */
package resources;

public final class LayoutIds {
  private LayoutIds() {
  }

  public static final int layoutId = 2131558674;
}

/*
 * Holds three Android view resource ids as compile-time constants.
 */
package resources;

public final class ViewIds {
  private ViewIds() {
  }

  public static final int idFirst = 2131362586;
  public static final int idSecond = 2131362591;
  public static final int idThird = 2131362592;
}

/*
 * Pairs a one-entry attribute array with index 0, the position of its only element.
 */
package styles;

public final class Styleable {
    private Styleable() {
    }
    public static final int[] attrs = {
            16842948
    };
    public static final int index = 0;
}

package resources;

/**
 * Exposes a display name as a CharSequence.
 */
public interface NamedItem {

  /**
   * Returns the name of the object.
   */
  CharSequence getName();
}

/*
 * Holds a one-constant feature enum tagged with 1, a NONE value of 0, and an empty static integer
 * list.
 */
package audio;

import java.util.ArrayList;
import java.util.List;

public class AudioFeatures {
  public enum FeatureType {
    HWAUDIO_FEATURE_KARAOKE(1);
    private int mFeatureType;

    FeatureType(int type) {
      mFeatureType = type;
    }
  }

  public static final int NONE = 0;
  private final static List<Integer> features = new ArrayList<>(0);
}

/*
 * An AudioSettings subtype whose enum maps three karaoke commands to parameter-name prefixes, each
 * ending in '='.
 */
package audio;

public class KaraokeSettings extends AudioSettings {

  public enum KaraokeParam {
    CMD_SET_AUDIO_EFFECT_MODE_BASE("Karaoke_reverb_mode="),
    CMD_SET_VOCAL_VOLUME_BASE("Karaoke_volume="),
    CMD_SET_VOCAL_EQUALIZER_MODE("Karaoke_eq_mode=");

    private String mParameName;

    KaraokeParam(String paramName) {
      mParameName = paramName;
    }
  }
}

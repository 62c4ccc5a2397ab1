package audio;

/**
 * Base of the settings that an audio feature (such as karaoke, see {@link AudioFeatures}) takes.
 */
public class AudioSettings {
}

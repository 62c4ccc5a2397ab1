/*
 * Provides credential options that can only be made through the nested Builder; DEFAULT_OPTIONS is
 * a single shared instance built with no settings.
 */
package credentials;

@Deprecated
public final class HintOptions extends com.google.android.gms.auth.api.Auth.AuthCredentialsOptions {
  public static final HintOptions DEFAULT_OPTIONS = new HintOptions.Builder().build();

  private HintOptions(HintOptions.Builder builder) {
    super(builder);
  }

  public static final class Builder extends com.google.android.gms.auth.api.Auth.AuthCredentialsOptions.Builder {
    public Builder() {}

    public HintOptions build() {
      return new HintOptions(this);
    }
  }
}

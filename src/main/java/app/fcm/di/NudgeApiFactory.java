package app.fcm.di;

import inject.Checks;
import javax.inject.Provider;
import notification.NudgeApi;
import retrofit2.Retrofit;

/** Supplies the nudge API from FcmModule.provideFcmApi for a Retrofit from the given provider. */
public final class NudgeApiFactory implements Provider<NudgeApi> {
  private final FcmModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NudgeApiFactory(FcmModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NudgeApi get() {
    return Checks.checkProvided(module.provideFcmApi(retrofitProvider.get()));
  }

  public static NudgeApiFactory create(FcmModule module, Provider<Retrofit> retrofitProvider) {
    return new NudgeApiFactory(module, retrofitProvider);
  }
}

package notification;

import app.notification.dao.NudgeDao;
import javax.inject.Provider;

/** Builds a new NudgeRepository from its providers on each get(), as Dagger's factory for it would. */
public final class NudgeRepositoryFactory implements Provider<NudgeRepository> {
  private final Provider<NudgeApi> fcmApiProvider;
  private final Provider<NudgeDao> nudgeDaoProvider;

  public NudgeRepositoryFactory(Provider<NudgeApi> fcmApiProvider, Provider<NudgeDao> nudgeDaoProvider) {
    this.fcmApiProvider = fcmApiProvider;
    this.nudgeDaoProvider = nudgeDaoProvider;
  }

  @Override
  public NudgeRepository get() {
    return newInstance(fcmApiProvider.get(), nudgeDaoProvider.get());
  }

  public static NudgeRepositoryFactory create(Provider<NudgeApi> fcmApiProvider, Provider<NudgeDao> nudgeDaoProvider) {
    return new NudgeRepositoryFactory(fcmApiProvider, nudgeDaoProvider);
  }

  public static NudgeRepository newInstance(NudgeApi fcmApi, NudgeDao nudgeDao) {
    return new NudgeRepository(fcmApi, nudgeDao);
  }
}

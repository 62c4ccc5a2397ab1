package app.fcm.di;

import app.notification.dao.NudgeDao;
import inject.Checks;
import javax.inject.Provider;

/** Supplies the nudge DAO from FcmModule.provideFcmDao. */
public final class NudgeDaoFactory implements Provider<NudgeDao> {
  private final FcmModule module;

  public NudgeDaoFactory(FcmModule module) {
    this.module = module;
  }

  @Override
  public NudgeDao get() {
    return Checks.checkProvided(module.provideFcmDao());
  }

  public static NudgeDaoFactory create(FcmModule module) {
    return new NudgeDaoFactory(module);
  }
}

package com.evrodex.businessapp.base.feature.common.service;

import app.network.BusinessApi;
import store.NudgeStore;

import dagger.MembersInjector;

public final class WhatsAppBottomSheetServiceMembersInjector implements MembersInjector<WhatsAppBottomSheetService> {
  @Override
  public void injectMembers(final WhatsAppBottomSheetService instance) {
    // Members are set through the static inject methods.
  }

  public static void injectNudgeStore(final WhatsAppBottomSheetService instance, final NudgeStore whatsAppSheetDao) {
    instance.whatsAppSheetDao = whatsAppSheetDao;
  }

  public static void injectBusinessApi(final WhatsAppBottomSheetService instance, final BusinessApi claimApi) {
    instance.claimApi = claimApi;
  }
}

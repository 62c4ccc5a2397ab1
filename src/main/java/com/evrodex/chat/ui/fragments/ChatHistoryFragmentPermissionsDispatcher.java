/*
 * Applies the same runtime check to ChatHistoryFragment's call action. makeCall runs at once if
 * CALL_PHONE is held. Otherwise a pending request carrying the number is stored and either passed
 * to the rationale callback or sent to the system. onRequestPermissionsResult then grants it or
 * reports the denial.
 */
package com.evrodex.chat.ui.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ChatHistoryFragmentPermissionsDispatcher {

  /**
   * Code 4 differs from the codes 0 to 3 used by ChatFragment's flows.
   */
  private static final int REQUEST_MAKECALL = 4;

  /**
   * Static and shared by all ChatHistoryFragment instances, so a second ask before the result
   * replaces the first, and only the latest number is dialed.
   */
  private static GrantableRequest PENDING_MAKECALL;

  private static final String[] PERMISSION_MAKECALL = new String[] {"android.permission.CALL_PHONE"};

  private ChatHistoryFragmentPermissionsDispatcher() {
  }

  static void makeCallWithPermissionCheck(ChatHistoryFragment target, String contactNumber) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MAKECALL)) {
      target.makeCall(contactNumber);
    } else {
      PENDING_MAKECALL = new ChatHistoryFragmentMakeCallPermissionRequest(target, contactNumber);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
        target.onShowRationale(PENDING_MAKECALL);
      } else {
        target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
      }
    }
  }

  /**
   * The fragment must forward its permission results here. Any code other than 4 is ignored. A
   * denial with no rationale flag goes to onNeverAskAgain, and any other denial goes to
   * onPermissionDenied.
   */
  static void onRequestPermissionsResult(ChatHistoryFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MAKECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_MAKECALL != null) {
            PENDING_MAKECALL.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
            target.onNeverAskAgain();
          } else {
            target.onPermissionDenied();
          }
        }
        // Cleared after either outcome, so a repeated result finds null and dials nothing.
        PENDING_MAKECALL = null;
        break;
      default:
        break;
    }
  }

  /**
   * The weak reference lets the fragment be collected while this request waits in the static
   * field, and each method then does nothing. proceed asks again with code 4, and cancel reports a
   * denial.
   */
  private static final class ChatHistoryFragmentMakeCallPermissionRequest implements GrantableRequest {

    private final String contactNumber;

    private final WeakReference<ChatHistoryFragment> weakTarget;

    private ChatHistoryFragmentMakeCallPermissionRequest(ChatHistoryFragment target,
        String contactNumber) {
      this.weakTarget = new WeakReference<>(target);
      this.contactNumber = contactNumber;
    }

    @Override
    public void grant() {
      ChatHistoryFragment target = weakTarget.get();
      if (target == null) return;
      target.makeCall(contactNumber);
    }

    @Override
    public void cancel() {
      ChatHistoryFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void proceed() {
      ChatHistoryFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
    }
  }
}

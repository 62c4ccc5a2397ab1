/*
 * Gates four ChatFragment actions behind runtime permissions: recording audio, reading media on
 * newer and older Android, and placing a call. Each WithPermissionCheck method runs the action at
 * once if every listed permission is held. Otherwise it either shows the fragment's rationale
 * dialog with a request object or asks the system directly. The fragment must forward its
 * permission results to onRequestPermissionsResult here, which routes by request code to the
 * granted, denied or never-ask-again callback. The audio and call flows keep their arguments in
 * static pending fields until that result arrives.
 */
package com.evrodex.chat.ui.fragments;

import android.view.MotionEvent;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ChatFragmentPermissionsDispatcher {

  /**
   * Codes 0 to 3 tell the four flows apart in onRequestPermissionsResult, so they must stay
   * distinct.
   */
  private static final int REQUEST_GETAUDIORECORDPERMISSION = 0;

  /**
   * Being static, it holds one audio request at a time; a second ask before the result replaces
   * the first request's event.
   */
  private static GrantableRequest PENDING_GETAUDIORECORDPERMISSION;

  private static final String[] PERMISSION_GETAUDIORECORDPERMISSION = new String[] {"android.permission.RECORD_AUDIO"};

  private static final int REQUEST_GETSTORAGEACCESS = 1;

  private static final int REQUEST_GETSTORAGEACCESSBELOWTIRAMISU = 2;

  /**
   * hasSelfPermissions and verifyPermissions require every entry, so all three media permissions
   * must be granted before getStorageAccess runs.
   */
  private static final String[] PERMISSION_GETSTORAGEACCESS = new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};

  private static final String[] PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_MAKECALL = 3;

  private static GrantableRequest PENDING_MAKECALL;

  private static final String[] PERMISSION_MAKECALL = new String[] {"android.permission.CALL_PHONE"};

  private ChatFragmentPermissionsDispatcher() {
  }

  /**
   * Example: the first touch without RECORD_AUDIO and no prior denial skips the rationale and asks
   * the system. Once granted, the result handler replays getAudioRecordPermission with this same
   * event.
   */
  static void getAudioRecordPermissionWithPermissionCheck(ChatFragment target,
      MotionEvent event) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETAUDIORECORDPERMISSION)) {
      target.getAudioRecordPermission(event);
    } else {
      // Stored before branching so that the rationale path and the direct request both end at the
      // same pending object, which the result handler grants.
      PENDING_GETAUDIORECORDPERMISSION = new ChatFragmentGetAudioRecordPermissionPermissionRequest(target, event);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETAUDIORECORDPERMISSION)) {
        target.showAudioRationaleDialog(PENDING_GETAUDIORECORDPERMISSION);
      } else {
        target.requestPermissions(PERMISSION_GETAUDIORECORDPERMISSION, REQUEST_GETAUDIORECORDPERMISSION);
      }
    }
  }

  /**
   * Unlike the audio and call flows, no arguments need carrying, so no pending object is kept; on
   * a grant, the result handler calls getStorageAccessBelowTiramisu directly.
   */
  static void getStorageAccessBelowTiramisuWithPermissionCheck(ChatFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU)) {
      target.getStorageAccessBelowTiramisu();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU)) {
        target.showRationaleDialogBelowTiramisu(new ChatFragmentGetStorageAccessBelowTiramisuPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU, REQUEST_GETSTORAGEACCESSBELOWTIRAMISU);
      }
    }
  }

  static void getStorageAccessWithPermissionCheck(ChatFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETSTORAGEACCESS)) {
      target.getStorageAccess();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSTORAGEACCESS)) {
        target.showRationaleDialog(new ChatFragmentGetStorageAccessPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GETSTORAGEACCESS, REQUEST_GETSTORAGEACCESS);
      }
    }
  }

  static void makeCallWithPermissionCheck(ChatFragment target, String contactNumber) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MAKECALL)) {
      target.makeCall(contactNumber);
    } else {
      PENDING_MAKECALL = new ChatFragmentMakeCallPermissionRequest(target, contactNumber);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
        // The call flow shows its rationale through onShowRationale rather than a dialog method of
        // its own.
        target.onShowRationale(PENDING_MAKECALL);
      } else {
        target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
      }
    }
  }

  /**
   * Request codes outside 0 to 3 fall to default and are ignored. An empty grantResults, as when
   * the system dialog is dismissed, fails verifyPermissions and counts as a denial.
   */
  static void onRequestPermissionsResult(ChatFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETAUDIORECORDPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_GETAUDIORECORDPERMISSION != null) {
            PENDING_GETAUDIORECORDPERMISSION.grant();
          }
        } else {
          // After a denial, a false rationale flag means the system will no longer prompt, so the
          // never-ask-again callback runs. Otherwise it is a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETAUDIORECORDPERMISSION)) {
            target.recordAudioOnNeverAskAgain();
          } else {
            target.onAudioRecordDenied();
          }
        }
        // Cleared on both outcomes, so a later result for this code finds null and cannot replay a
        // stale event.
        PENDING_GETAUDIORECORDPERMISSION = null;
        break;
      case REQUEST_GETSTORAGEACCESSBELOWTIRAMISU:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getStorageAccessBelowTiramisu();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU)) {
            target.onNeverAskAgainBelowTiramisu();
          } else {
            target.onStorageDeniedBelowTiramisu();
          }
        }
        break;
      case REQUEST_GETSTORAGEACCESS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getStorageAccess();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSTORAGEACCESS)) {
            target.onNeverAskAgain();
          } else {
            target.onStorageDenied();
          }
        }
        break;
      case REQUEST_MAKECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_MAKECALL != null) {
            PENDING_MAKECALL.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MAKECALL)) {
            target.onCallPermissionNeverAskAgain();
          } else {
            target.onPermissionDenied();
          }
        }
        PENDING_MAKECALL = null;
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the touch event so the action can run with it once granted. The weak reference lets the
   * fragment be collected while this sits in the static field; every method then returns quietly.
   */
  private static final class ChatFragmentGetAudioRecordPermissionPermissionRequest implements GrantableRequest {

    private final MotionEvent event;

    private final WeakReference<ChatFragment> weakTarget;

    private ChatFragmentGetAudioRecordPermissionPermissionRequest(ChatFragment target,
        MotionEvent event) {
      this.weakTarget = new WeakReference<>(target);
      this.event = event;
    }

    @Override
    public void grant() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.getAudioRecordPermission(event);
    }

    @Override
    public void cancel() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.onAudioRecordDenied();
    }

    /**
     * Re-issues the system request with the same code, so the answer still comes back through
     * onRequestPermissionsResult; cancel reports a denial without asking.
     */
    @Override
    public void proceed() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GETAUDIORECORDPERMISSION, REQUEST_GETAUDIORECORDPERMISSION);
    }
  }

  /**
   * Has no grant method because the storage result path calls the fragment directly instead of
   * replaying a stored request.
   */
  private static final class ChatFragmentGetStorageAccessBelowTiramisuPermissionRequest implements PermissionRequest {

    private final WeakReference<ChatFragment> weakTarget;

    private ChatFragmentGetStorageAccessBelowTiramisuPermissionRequest(ChatFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void cancel() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.onStorageDeniedBelowTiramisu();
    }

    @Override
    public void proceed() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GETSTORAGEACCESSBELOWTIRAMISU, REQUEST_GETSTORAGEACCESSBELOWTIRAMISU);
    }
  }

  private static final class ChatFragmentGetStorageAccessPermissionRequest implements PermissionRequest {

    private final WeakReference<ChatFragment> weakTarget;

    private ChatFragmentGetStorageAccessPermissionRequest(ChatFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void cancel() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.onStorageDenied();
    }

    @Override
    public void proceed() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GETSTORAGEACCESS, REQUEST_GETSTORAGEACCESS);
    }
  }

  /**
   * Carries contactNumber so makeCall dials the number the user chose once CALL_PHONE is granted.
   */
  private static final class ChatFragmentMakeCallPermissionRequest implements GrantableRequest {

    private final String contactNumber;

    private final WeakReference<ChatFragment> weakTarget;

    private ChatFragmentMakeCallPermissionRequest(ChatFragment target, String contactNumber) {
      this.weakTarget = new WeakReference<>(target);
      this.contactNumber = contactNumber;
    }

    @Override
    public void grant() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.makeCall(contactNumber);
    }

    @Override
    public void cancel() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void proceed() {
      ChatFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
    }
  }
}

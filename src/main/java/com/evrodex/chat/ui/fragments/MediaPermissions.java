/*
 * Gates MediaAttachFragment's camera and gallery actions behind runtime permissions, using the
 * PermissionsDispatcher PermissionUtils and PermissionRequest types. Each request method calls the
 * fragment's action directly when every permission in its group is already held. Otherwise it
 * shows a rationale dialog carrying a PermissionRequest whose proceed() makes the system request,
 * or it requests at once. The fragment forwards onRequestPermissionsResult to
 * handlePermissionResult, where the same codes choose the action on grant or a denial message on
 * refusal. Rationale objects hold the fragment weakly, so a dialog that outlives the fragment does
 * nothing.
 */
package com.evrodex.chat.ui.fragments;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.PermissionRequest;

final class MediaPermissions {

    /**
     * Each group's request call and its result branch must use the same code.
     */
    private static final int REQ_CAMERA_PERMISSION = 6;
    private static final int REQ_MEDIA_PERMISSION = 7;
    private static final int REQ_STORAGE_PERMISSION = 8;

    /**
     * verifyPermissions and hasSelfPermissions succeed only when every entry of a group is
     * granted, so denying any one of these three counts as a denial.
     */
    private static final String[] mediaPermissions = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO",
    };
    private static final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
    };
    private static final String[] cameraPermissions = {
            "android.permission.CAMERA",
    };

    private MediaPermissions() {
    }

    /**
     * verifyPermissions fails on an empty result array as well as on any denial. When a denial
     * comes with no rationale allowed, the user chose not to be asked again, and the never-ask
     * message is shown. Otherwise the denied message is shown. A camera denial shows nothing, and
     * unknown codes fall through silently.
     */
    static void handlePermissionResult(MediaAttachFragment fragment, int requestCode,
                                       @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_CAMERA_PERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.launchCamera();
                }
                break;

            case REQ_MEDIA_PERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openMediaGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, mediaPermissions)) {
                        fragment.onNeverAskAgain();
                    } else
                        fragment.onStorageDeniedBelowTiramisu();
                }
                break;
            case REQ_STORAGE_PERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openStorageGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, storagePermissions)) {
                        fragment.onNeverAskAgainBelowTiramisu();
                    } else
                        fragment.onStorageDenied();
                }
                break;
        }
    }

    /**
     * The same three-step order is used by all three request methods: act if held, else explain if
     * the system asks for a rationale, else request directly.
     */
    static void requestCameraPermission(MediaAttachFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), cameraPermissions)) {
            fragment.launchCamera();

        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, cameraPermissions)) {
                fragment.showCameraRationale(new CameraRationale(fragment));

            } else {
                fragment.requestPermissions(cameraPermissions, REQ_CAMERA_PERMISSION);
            }
        }
    }

    static void requestStoragePermission(MediaAttachFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), storagePermissions)) {
            fragment.openStorageGallery();

        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, storagePermissions)) {
                fragment.showRationaleDialogBelowTiramisu(new StorageRationale(fragment));

            } else {
                fragment.requestPermissions(storagePermissions, REQ_STORAGE_PERMISSION);
            }
        }
    }

    static void requestMediaPermission(MediaAttachFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), mediaPermissions)) {
            fragment.openMediaGallery();

        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, mediaPermissions)) {
                fragment.showRationaleDialog(new MediaRationale(fragment));

            } else {
                fragment.requestPermissions(mediaPermissions, REQ_MEDIA_PERMISSION);
            }
        }
    }

    /**
     * cancel() does nothing here, so declining the camera rationale is silent, unlike the storage
     * and media rationales.
     */
    private static final class CameraRationale implements PermissionRequest {
        private final WeakReference<MediaAttachFragment> fragmentRef;

        private CameraRationale(MediaAttachFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            // do nothing
        }

        @Override
        public void proceed() {
            // Returns without requesting when the fragment has already been collected.
            MediaAttachFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(cameraPermissions, REQ_CAMERA_PERMISSION);
        }
    }

    private static final class StorageRationale implements PermissionRequest {
        private final WeakReference<MediaAttachFragment> fragmentRef;

        private StorageRationale(MediaAttachFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            // Declining the storage rationale shows the same denied toast as a refused request.
            MediaAttachFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onStorageDenied();
        }

        @Override
        public void proceed() {
            MediaAttachFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(storagePermissions, REQ_STORAGE_PERMISSION);
        }
    }

    private static final class MediaRationale implements PermissionRequest {
        private final WeakReference<MediaAttachFragment> fragmentRef;

        private MediaRationale(MediaAttachFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            MediaAttachFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Declining the media rationale shows the storage-denied toast through the
            // BelowTiramisu callback.
            fragment.onStorageDeniedBelowTiramisu();
        }

        @Override
        public void proceed() {
            MediaAttachFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(mediaPermissions, REQ_MEDIA_PERMISSION);
        }
    }
}

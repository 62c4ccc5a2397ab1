/*
 * Shows the chat's attach options (gallery, camera, location, file), each visible only when remote
 * config enables that message type, and routes clicks by the tapped view's tag. Camera and gallery
 * go through MediaPermissions first, which calls back into launchCamera, openMediaGallery,
 * openStorageGallery or a rationale or denial method here. Every picker result returns through
 * onActivityResult keyed by request code. Images are compressed to cache paths and posted as
 * ImageSelectedEvent, locations as LocationSelectedEvent, and other files go to FileImportTask.
 * pairId is read from the parent ChatFragment in onViewCreated, and photoUri is kept across
 * recreation so a camera result can still find its file.
 */
package com.evrodex.chat.ui.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.BusProvider;
import com.evrodex.chat.AppStrings;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.databinding.FragmentMediaAttachBinding;
import com.evrodex.chat.events.ImageSelectedEvent;
import com.evrodex.chat.events.LocationSelectedEvent;
import com.evrodex.chat.models.message.LocationMessage;
import com.evrodex.chat.utils.ChatFileHelper;
import com.evrodex.chat.utils.FileImportTask;
import com.evrodex.chat.utils.CacheFiles;
import com.evrodex.chat.utils.PermissionUtils;
import com.evrodex.chat.utils.UriFileUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;

public class MediaAttachFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Largest batch accepted from one multi-select. A larger batch is rejected whole, not cut
     * down: picking 6 items shows a toast and yields an empty list.
     */
    private static final int selection_limit = 5;

    /**
     * Request codes that onActivityResult switches on, so they must stay distinct. Permission
     * requests use their own codes, 6 to 8, in MediaPermissions.
     */
    private static final int REQ_FILE_INTENT = 1;
    private static final int REQ_CAMERA_INTENT = 2;
    private static final int REQ_LOCATION_INTENT = 3;
    private static final int REQ_FILEIMPORT_INTENT = 4;

    /**
     * Compared against the option view's tag after lower-casing in onClick, so tags match these
     * case-insensitively.
     */
    private static final String TEMPLATE_CAMERA = "camera";
    private static final String TEMPLATE_GALLERY = "gallery";
    private static final String TEMPLATE_FILE = "file";
    private static final String TEMPLATE_LOCATION = "location";

    private FragmentMediaAttachBinding binding;
    /**
     * Set by launchCamera before the capture activity starts and read back when REQ_CAMERA_INTENT
     * returns. It is saved in onSaveInstanceState because the fragment can be recreated while the
     * camera app is in front.
     */
    private Uri photoUri = null;
    /**
     * Empty until onViewCreated copies it from the parent. It names the per-pair cache target for
     * compressImage and FileImportTask.
     */
    private String pairId = "";

    /**
     * Returns false and shows a toast only when count is above the limit, so exactly 5 items still
     * pass.
     */
    private boolean isWithinSelectionLimit(int count) {
        if (count > selection_limit) {
            Toast.makeText(getContext(), getString(AppStrings.SELECTION_LIMIT_ERROR, selection_limit), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initViews() {
        binding.galleryOption.setOnClickListener(this);
        binding.cameraOption.setOnClickListener(this);
        binding.locationOption.setOnClickListener(this);
        binding.fileOption.setOnClickListener(this);

        // Gallery and camera both depend on the picture-message flag, so they appear and disappear
        // together.
        binding.galleryOption.setVisibility(ChatRemoteConfig.isPicMsgSupported() ? View.VISIBLE : View.GONE);
        binding.cameraOption.setVisibility(ChatRemoteConfig.isPicMsgSupported() ? View.VISIBLE : View.GONE);
        binding.locationOption.setVisibility(ChatRemoteConfig.isLocMsgSupported() ? View.VISIBLE : View.GONE);
        binding.fileOption.setVisibility(ChatRemoteConfig.isDocMsgSupported() ? View.VISIBLE : View.GONE);
    }

    private static void postLocationSelected(LocationMessage location) {
        BusProvider.getBus().post(new LocationSelectedEvent(location));
    }

    private static void postImageSelected(ArrayList<String> images) {
        BusProvider.getBus().post(new ImageSelectedEvent(images));
    }

    /**
     * A single pick arrives in getData and a multi-pick in getClipData. getData is checked first,
     * so when both are set only the single URI is used. Each URI is resolved to a file path and
     * replaced by a compressed copy, so the list holds cache paths, not URIs. An over-limit clip,
     * or an intent with neither, returns an empty list, which handleSelectedImages still posts.
     */
    private ArrayList<String> collectSelectedUris(Intent data) {
        ArrayList<String> selectedImages = new ArrayList<>();

        if (data.getData() != null) {
            Uri imageUri = data.getData();
            selectedImages.add(CacheFiles.compressImage(UriFileUtils.getFilePath(getActivity(), imageUri), pairId, null));

        } else if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            if (isWithinSelectionLimit(clipData.getItemCount())) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri imageUri = clipData.getItemAt(i).getUri();
                    selectedImages.add(CacheFiles.compressImage(UriFileUtils.getFilePath(getActivity(), imageUri), pairId, null));
                }
            }
        }

        return selectedImages;
    }

    public static MediaAttachFragment newInstance() {
        MediaAttachFragment fragment = new MediaAttachFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One empty or null path aborts the whole batch with no event, dropping the valid paths before
     * it too. Otherwise the list, possibly empty, is posted 500 ms later on the view's message
     * queue, which requires the view to still exist.
     */
    private void handleSelectedImages(ArrayList<String> images) {
        for (String path : images) {
            if (TextUtils.isEmpty(path)) {
                Timber.d(new Exception("Invalid image..."));
                return;
            }
            Timber.d(path);
        }

        getView().postDelayed(() -> postImageSelected(images), 500);
    }

    /**
     * Reached only after MediaPermissions finds the camera permission held or granted.
     */
    void launchCamera() {
        photoUri = ChatFileHelper.createTempImageUri();
        Intent captureIntent = ChatFileHelper.createImageCaptureIntent(photoUri);
        startActivityForResult(captureIntent, REQ_CAMERA_INTENT);
    }

    /**
     * Opens the same picker, under the same request code, as openStorageGallery. The two differ
     * only in which permission path leads here.
     */
    void openMediaGallery() {
        Intent pickImageIntent = ChatFileHelper.createOpenDocumentIntent();
        startActivityForResult(pickImageIntent, REQ_FILE_INTENT);
    }

    void openStorageGallery() {
        Intent pickImageIntent = ChatFileHelper.createOpenDocumentIntent();
        startActivityForResult(pickImageIntent, REQ_FILE_INTENT);
    }

    void showCameraRationale(PermissionRequest mediaRationale) {
        PermissionUtils.showRationaleDialog(getContext(), AppStrings.CAMERA_RATIONALE_MESSAGE, mediaRationale);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel from any request, including location and file, posts ImageSelectedEvent with
        // null after 500 ms. Execution then still enters the switch below, but every case there
        // needs RESULT_OK, so a cancel produces only this null event.
        if (resultCode == Activity.RESULT_CANCELED) {
            Timber.tag("BaseFragment").d("No Result");

            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Timber.tag("BaseFragment").d("posting ImageSelectedEvent at MediaAttachFragment");
                    BusProvider.getBus().post(new ImageSelectedEvent(null));
                }
            }, 500);
        }

        switch (requestCode) {
            case REQ_LOCATION_INTENT:
                if (resultCode == Activity.RESULT_OK) {
                    // These extra keys must match what the location activity returns. Missing
                    // coordinates default to 0.
                    String locationName = data.getStringExtra("LOCALITY_NAME");
                    double latitude = data.getDoubleExtra("LATITUDE", 0);
                    double longitude = data.getDoubleExtra("LONGITUDE", 0);

                    LocationMessage location = new LocationMessage(latitude, longitude, locationName);
                    getView().postDelayed(() -> postLocationSelected(location), 500);
                }
                break;

            case REQ_CAMERA_INTENT:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> list = new ArrayList<>();

                    String path = null;
                    try {
                        // Any failure to resolve the photo is swallowed here and leaves path null.
                        path = CacheFiles.getFilePathFromUri(photoUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A null path is reported as an error only on API 23 and below. On later
                    // versions, compressImage receives a null path together with photoUri.
                    if (path == null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        Toast.makeText(getContext(), getString(AppStrings.NO_IMAGE_ERROR), Toast.LENGTH_SHORT).show();
                    } else {
                        list.add(CacheFiles.compressImage(path, pairId, photoUri));

                        // The cast holds because list was created as an ArrayList.
                        handleSelectedImages((ArrayList<String>) list);
                    }

                }
                break;

            case REQ_FILE_INTENT:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Any exception while resolving or compressing shows the pick-failed
                        // toast, and no event is posted.
                        ArrayList<String> filePaths = collectSelectedUris(data);

                        handleSelectedImages(filePaths);
                    } catch (Exception e) {
                        Toast.makeText(getContext(), AppStrings.PICK_FAILED_ERROR, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case REQ_FILEIMPORT_INTENT:
                if (resultCode == Activity.RESULT_OK) {
                    // Both branches start the same import with the same arguments; the check only
                    // changes the log line.
                    if (UriFileUtils.isGoogleAppsUri(data.getData())) {
                        Timber.d("picked file from google drive: %s", data.getData());
                        new FileImportTask(data.getData(), pairId, getActivity()).execute();
                    } else {
                        Timber.d("picked file from device local: %s", data.getData());
                        new FileImportTask(data.getData(), pairId, getActivity()).execute();

                    }
                }
                break;

            default:
                // Also reached for cancelled results with unknown codes, after the null event has
                // already been scheduled.
                Timber.d(new Exception("Result handler not defined"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each option view must carry a tag, which is lower-cased before matching the TEMPLATE
        // constants.
        String template = v.getTag().toString().toLowerCase();

        switch (template) {
            case TEMPLATE_CAMERA:
                MediaPermissions.requestCameraPermission(MediaAttachFragment.this);
                break;

            case TEMPLATE_GALLERY:
                // Android 13 and later read media through the READ_MEDIA_* group; earlier versions
                // use READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    MediaPermissions.requestMediaPermission(MediaAttachFragment.this);
                else
                    MediaPermissions.requestStoragePermission(MediaAttachFragment.this);
                break;

            case TEMPLATE_FILE:
                Intent pickFileImportIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                pickFileImportIntent.setType("*/*");
                startActivityForResult(pickFileImportIntent, REQ_FILEIMPORT_INTENT);
                break;

            case TEMPLATE_LOCATION: {
                // The intent is built with the parent fragment's activity, so the parent must
                // still be attached.
                Intent locationIntent = ChatFileHelper.createLocationIntent(getParentFragment().getActivity());
                startActivityForResult(locationIntent, REQ_LOCATION_INTENT);
                break;
            }

            default:
                Timber.d(new Exception("No click Action defined"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera target, so a camera result that arrives after recreation
            // still finds the file.
            photoUri = savedInstanceState.getParcelable("photo_uri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photo_uri", photoUri);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMediaAttachBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    void onNeverAskAgain() {
        Toast.makeText(getContext(), AppStrings.PERMISSION_NEVER_ASK_AGAIN_MESSAGE, Toast.LENGTH_SHORT).show();
    }

    void onNeverAskAgainBelowTiramisu() {
        Toast.makeText(getContext(), AppStrings.PERMISSION_NEVER_ASK_AGAIN_MESSAGE, Toast.LENGTH_SHORT).show();
    }

    /**
     * MediaPermissions matches only its own codes, 6 to 8, and ignores any others.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MediaPermissions.handlePermissionResult(MediaAttachFragment.this, requestCode, grantResults);
    }

    void onStorageDenied() {
        Toast.makeText(getContext(), AppStrings.STORAGE_DENIED_MESSAGE, Toast.LENGTH_SHORT).show();
    }

    void onStorageDeniedBelowTiramisu() {
        Toast.makeText(getContext(), AppStrings.STORAGE_DENIED_MESSAGE, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // The cast requires this fragment to be hosted inside a ChatFragment.
        pairId = ((ChatFragment) getParentFragment()).getPairId();
    }

    void showRationaleDialog(PermissionRequest mediaRationale) {
        PermissionUtils.showRationaleDialog(getContext(), AppStrings.STORAGE_RATIONALE_MESSAGE, mediaRationale);
    }

    void showRationaleDialogBelowTiramisu(PermissionRequest mediaBelowRationale) {
        PermissionUtils.showRationaleDialog(getContext(), AppStrings.STORAGE_RATIONALE_MESSAGE, mediaBelowRationale);
    }
}

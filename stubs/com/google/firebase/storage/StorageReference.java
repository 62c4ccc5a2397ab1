// Stand-in for Cloud Storage for Firebase (not served): an object's place in the bucket folder (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        StringBuilder normal = new StringBuilder();
        for (String part : path.split("/")) if (!part.isEmpty()) normal.append('/').append(part);
        this.path = normal.toString();
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        return new StorageReference(storage, path + "/" + pathString);
    }

    @Nullable
    public StorageReference getParent() {
        return path.isEmpty() ? null : new StorageReference(storage, path.substring(0, path.lastIndexOf('/')));
    }

    @NonNull
    public StorageReference getRoot() {
        return new StorageReference(storage, "");
    }

    @NonNull
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    @NonNull
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public FirebaseStorage getStorage() {
        return storage;
    }

    @NonNull
    public UploadTask putStream(@NonNull InputStream stream) {
        UploadTask task = new UploadTask(this);
        File file = storage.fileOf(path);
        try (InputStream in = stream) {
            file.getParentFile().mkdirs();
            long count = copy(in, new FileOutputStream(file));
            task.finish(new UploadTask.TaskSnapshot(this, count), null);
        } catch (IOException e) {
            task.finish(new UploadTask.TaskSnapshot(this, 0), new StorageException(StorageException.ERROR_UNKNOWN, e));
        }
        return task;
    }

    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes) {
        return putStream(new ByteArrayInputStream(bytes));
    }

    @NonNull
    public FileDownloadTask getFile(@NonNull File destination) {
        FileDownloadTask task = new FileDownloadTask();
        File file = storage.fileOf(path);
        if (!file.isFile()) {
            task.finish(new FileDownloadTask.TaskSnapshot(0, 0), new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
            return task;
        }
        try {
            long count = copy(new FileInputStream(file), new FileOutputStream(destination));
            task.finish(new FileDownloadTask.TaskSnapshot(count, file.length()), null);
        } catch (IOException e) {
            task.finish(new FileDownloadTask.TaskSnapshot(0, file.length()), new StorageException(StorageException.ERROR_UNKNOWN, e));
        }
        return task;
    }

    /** The object's file on this machine, as a file: URI. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        File file = storage.fileOf(path);
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
    }

    @NonNull
    public Task<Void> delete() {
        return storage.fileOf(path).delete() ? Tasks.forResult(null) : Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
    }

    /** Empty: transfers finish inside the call that starts them, so none is ever still under way. */
    @NonNull
    public List<UploadTask> getActiveUploadTasks() {
        return new ArrayList<>();
    }

    /** Empty, as getActiveUploadTasks(). */
    @NonNull
    public List<FileDownloadTask> getActiveDownloadTasks() {
        return new ArrayList<>();
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            long total = 0;
            for (int n; (n = input.read(buffer)) > 0; total += n) output.write(buffer, 0, n);
            return total;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "gs://" + getPath();
    }
}

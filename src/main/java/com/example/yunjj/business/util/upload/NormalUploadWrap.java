/*
 * Runs uploads for one screen. with binds the owner, and the observe methods set up at most one
 * observer of each kind. An upload call turns uris or picked media into UploadItems and copies
 * them one by one on the IO thread. Each file gets a new DBUploadBean whose state is reported
 * before and after its copy, and each finished bean is registered in DBUploadRouter by its url.
 * The success observer gets the uris and urls only when every file succeeded. Every observer call
 * is posted to the main thread and runs only while the owner is at least CREATED.
 */
package com.example.yunjj.business.util.upload;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.tencent.cos.xml.transfer.TransferState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Uploads files to the object storage and tells the screen how it goes: each file's state, each
 * finished file (its index and bean) and, when all are done, the local uris with their urls.
 * Without the storage service the object storage is the app's folder "cos": a file is copied
 * there and its file url comes back. Observers run on the main thread while the owner lives.
 */
public class NormalUploadWrap {

    private static final String TAG = "NormalUploadWrap";
    /** Kinds of files (DBUploadBean.expandInt1). */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_PDF = 3;

    /** A file to upload, as getUploadList makes it. */
    public static class UploadItem {
        final Uri uri;
        final int type;
        final Object extraObj;

        UploadItem(Uri uri, int type, Object extraObj) {
            this.uri = uri;
            this.type = type;
            this.extraObj = extraObj;
        }
    }

    /**
     * Gates every delivery: observers are called only while its lifecycle is at least CREATED, and
     * a null owner lets every delivery through.
     */
    private final LifecycleOwner owner;
    /**
     * Each observer is optional; deliver skips a null one.
     */
    private Observer<Pair<List<Uri>, List<String>>> successObserver;
    private Observer<Pair<Integer, DBUploadBean>> singleCompletedObserver;
    private Observer<DBUploadBean> stateChangeObserver;

    private NormalUploadWrap(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static NormalUploadWrap with(LifecycleOwner owner) {
        return new NormalUploadWrap(owner);
    }

    /**
     * The files to upload for the uri: type 1 an image, 2 a video; extraObj comes back in the
     * file's bean.
     */
    public static List<UploadItem> getUploadList(Uri uri, int type, Object extraObj) {
        // A null uri gives an empty list, which upload then ignores.
        if (uri == null) return Collections.emptyList();
        return Collections.singletonList(new UploadItem(uri, type, extraObj));
    }

    public NormalUploadWrap observeSuccess(Observer<Pair<List<Uri>, List<String>>> observer) {
        // Replaces any earlier observer of this kind; the same holds for the other two observe
        // methods.
        this.successObserver = observer;
        return this;
    }

    public NormalUploadWrap observeSingleCompleted(Observer<Pair<Integer, DBUploadBean>> observer) {
        this.singleCompletedObserver = observer;
        return this;
    }

    public NormalUploadWrap observeStateChange(Observer<DBUploadBean> observer) {
        this.stateChangeObserver = observer;
        return this;
    }

    public void uploadImg(Uri uri) {
        // The uri text itself is the extraObj, so the bean tells which uri it came from.
        upload(getUploadList(uri, TYPE_IMAGE, uri == null ? null : uri.toString()), TYPE_IMAGE);
    }

    public void uploadImg(List<LocalMedia> list) {
        upload(toItems(list, TYPE_IMAGE), TYPE_IMAGE);
    }

    public void uploadVideo(List<LocalMedia> list) {
        upload(toItems(list, TYPE_VIDEO), TYPE_VIDEO);
    }

    public void uploadPdf(Uri uri, String extraObj) {
        upload(getUploadList(uri, TYPE_PDF, extraObj), TYPE_PDF);
    }

    /**
     * Uploads the files, one after the other.
     *
     * @param type the kind of the whole upload (1 images, 2 videos, 3 both)
     */
    public void upload(List<UploadItem> items, int type) {
        if (items == null || items.isEmpty()) return;
        // Copied before the IO task runs, so later changes to the caller's list don't reach the
        // loop.
        List<UploadItem> copy = new ArrayList<>(items);
        AppExecutors.runOnIoThread(() -> {
            List<Uri> uris = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            boolean allDone = true;
            // Files are copied strictly in order, and a failed file does not stop the next one.
            for (int i = 0; i < copy.size(); i++) {
                UploadItem item = copy.get(i);
                DBUploadBean bean = new DBUploadBean();
                bean.localPath = item.uri.toString();
                bean.extraObj = item.extraObj;
                bean.expandInt1 = item.type;
                bean.state = TransferState.IN_PROGRESS.name();
                // Each file reports twice: IN_PROGRESS now, then COMPLETED or FAILED after the
                // copy.
                deliver(stateChangeObserver, bean);
                try {
                    bean.netPath = store(item.uri);
                    bean.state = TransferState.COMPLETED.name();
                    // Registered by url, so getDBUploadBeanByNetPath can later find the local path
                    // and extraObj.
                    DBUploadRouter.put(bean);
                    uris.add(item.uri);
                    urls.add(bean.netPath);
                } catch (IOException e) {
                    LogUtil.e(TAG, "upload failed: " + item.uri, e);
                    bean.state = TransferState.FAILED.name();
                    allDone = false;
                }
                deliver(stateChangeObserver, bean);
                if (bean.netPath != null) {
                    // Only successful files reach this observer, with their index in the list,
                    // e.g. of three files with the second failing, it gets indexes 0 and 2.
                    deliver(singleCompletedObserver, Pair.create(i, bean));
                }
            }
            // Success needs every file; after any failure the success observer is not called and a
            // failure toast is shown on the main thread instead.
            if (allDone) {
                deliver(successObserver, Pair.create(uris, urls));
            } else {
                AppExecutors.postToMainThread(() -> AppToastUtil.toast("上传失败，请重试"));
            }
        });
    }

    private <T> void deliver(Observer<T> observer, T value) {
        if (observer == null) return;
        AppExecutors.postToMainThread(() -> {
            // A destroyed owner is DESTROYED, below CREATED, so results arriving after the screen
            // closes are dropped.
            if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                observer.onChanged(value);
            }
        });
    }

    /**
     * Copies the file into the storage folder; its url.
     */
    private static String store(Uri uri) throws IOException {
        Context context = App.getApp();
        File dir = new File(context.getFilesDir(), "cos");
        // If mkdirs fails, the IOException makes upload mark the file FAILED.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no storage folder");
        }
        String extension = extensionOf(context, uri);
        // A random UUID names the copy, and an extension is added only when one is found, e.g. a
        // UUID followed by .jpg.
        File dest = new File(dir, UUID.randomUUID() + (TextUtils.isEmpty(extension) ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            // openInputStream can return null; that case is treated as a failed copy.
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at the end of the stream; the try closes
            // both streams.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // The file url of the copy becomes the bean's netPath.
        return Uri.fromFile(dest).toString();
    }

    private static String extensionOf(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // The resolver's MIME type comes first, e.g. image/jpeg gives jpg; otherwise the extension
        // in the uri text is used, which may be empty.
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (TextUtils.isEmpty(extension)) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension;
    }

    private static List<UploadItem> toItems(List<LocalMedia> list, int type) {
        List<UploadItem> items = new ArrayList<>();
        if (list == null) return items;
        for (LocalMedia media : list) {
            // The media's available path is both the source of the uri and the extraObj; a path
            // that converts to null adds no item.
            String path = media.getAvailablePath();
            items.addAll(getUploadList(UriUtils.convert2Uri(path), type, path));
        }
        return items;
    }
}

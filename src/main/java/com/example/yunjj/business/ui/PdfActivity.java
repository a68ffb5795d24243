/*
 * Shows a PDF as a vertical list of rendered pages. initView reads the extras, opens a descriptor
 * on an IO thread, and posts it back to the main thread. The descriptor comes either from the
 * content Uri or from a url file cached under cacheDir/pdf. showPdf wraps the descriptor in a
 * PdfRenderer and sets the adapter, which renders each page into a bitmap as its row binds. The
 * descriptor and renderer are kept in fields so onDestroy can close them.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPdfBinding;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF 预览: a PDF from a url (downloaded to the cache once) or a local file, its pages one under
 * the other.
 */
public class PdfActivity extends DefActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_URI = "key_uri";
    private static final String KEY_NAME = "key_name";
    private static final String KEY_NAME_AS_TITLE = "key_name_as_title";

    private ActivityPdfBinding binding;
    /**
     * Owned by this activity once showPdf accepts it, and closed in onDestroy after the renderer.
     */
    private ParcelFileDescriptor fileDescriptor;
    /**
     * Non-null whenever the adapter is attached, since the adapter is set only after the renderer
     * is created.
     */
    private PdfRenderer renderer;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String fileName) {
        start(context, url, fileName, false);
    }

    /**
     * @param nameAsTitle true shows the file name in the title bar
     */
    public static void start(Context context, String url, String fileName, boolean nameAsTitle) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_NAME, fileName);
        intent.putExtra(KEY_NAME_AS_TITLE, nameAsTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForPdfLocal(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, PdfActivity.class);
        // Only the Uri is set, so initView takes the local branch and uses no name or title.
        intent.putExtra(KEY_URI, uri);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPdfBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra(KEY_NAME);
        if (getIntent().getBooleanExtra(KEY_NAME_AS_TITLE, false) && !TextUtils.isEmpty(name)) {
            binding.topTitleView.setTextTitle(name);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Uri uri = getIntent().getParcelableExtra(KEY_URI);
        String url = getIntent().getStringExtra(KEY_URL);
        AppExecutors.runOnIoThread(() -> {
            ParcelFileDescriptor descriptor = null;
            try {
                // A Uri takes priority over a url. With neither, descriptor stays null and showPdf
                // shows the failure hint.
                if (uri != null) {
                    descriptor = getContentResolver().openFileDescriptor(uri, "r");
                } else if (!TextUtils.isEmpty(url)) {
                    descriptor = ParcelFileDescriptor.open(download(url), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            } catch (IOException | RuntimeException e) {
                descriptor = null;
            }
            // Copied into an effectively final local, because the lambda cannot capture the
            // reassigned descriptor.
            ParcelFileDescriptor opened = descriptor;
            AppExecutors.postToMainThread(() -> showPdf(opened));
        });
    }

    /**
     * The file of the url in the cache, downloaded when it is not there yet.
     */
    private File download(String url) throws IOException {
        File dir = new File(getCacheDir(), "pdf");
        // The file name is the MD5 of the url, so the same url maps to the same cache file across
        // launches.
        File file = new File(dir, MD5.MD5Encode(url) + ".pdf");
        // length is 0 for a missing file, so an absent or empty file triggers a download. Any
        // non-empty file is reused as it is.
        if (file.length() > 0) {
            return file;
        }
        dir.mkdirs();
        // Writing to a .tmp file and renaming it afterwards means the final name only ever holds a
        // finished download, which the length check above relies on.
        File temp = new File(dir, file.getName() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status or a missing body becomes an IOException, which initView turns into
            // the failure hint.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("http " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        if (!temp.renameTo(file)) {
            throw new IOException("rename " + temp);
        }
        return file;
    }

    private void showPdf(ParcelFileDescriptor descriptor) {
        // The activity can be destroyed during the download. onDestroy has then already run, so
        // the descriptor is closed here instead.
        if (isDestroyed()) {
            closeQuietly(descriptor);
            return;
        }
        try {
            if (descriptor == null) {
                throw new IOException("no file");
            }
            // Stored before the renderer is built, so onDestroy still closes it when PdfRenderer
            // rejects the file.
            fileDescriptor = descriptor;
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            // The hint stays visible with this text, and no adapter is set.
            binding.tvHint.setText("文件加载失败");
            return;
        }
        binding.tvHint.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(new PageAdapter());
    }

    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        try {
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        if (renderer != null) {
            renderer.close();
        }
        closeQuietly(fileDescriptor);
        super.onDestroy();
    }

    /**
     * One page per row, drawn at the list's width when it is bound.
     */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setAdjustViewBounds(true);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 10;
            imageView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The list width is 0 before layout, so the screen width is used instead.
            int width = binding.recyclerView.getWidth() > 0 ? binding.recyclerView.getWidth() : getResources().getDisplayMetrics().widthPixels;
            // try-with-resources closes each page, because PdfRenderer allows only one open page
            // at a time.
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                // Keeps the page's aspect ratio. A 595 by 842 page drawn 1080 wide gets
                // 1080*842/595 = 1528 px of height after integer division. The max calls guard
                // against a zero width or height.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // render draws onto the bitmap as it is, so erasing to white first keeps
                // transparent page areas from showing through.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}

// Stand-in for BigImageViewPager's OnProgressListener (cc.shinichi, not served), written from the
// project's calls.
package cc.shinichi.library.glide.progress;

public interface OnProgressListener {

    void onProgress(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes);
}

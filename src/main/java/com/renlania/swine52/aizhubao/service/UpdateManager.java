/*
 * Holds one release description (version, url, prompt) and drives the whole flow. checkUpdate asks
 * isNewer and offers a confirm dialog. Accepting opens a non-cancelable progress dialog and starts
 * a thread that streams the file into app-specific external storage. That thread posts progress
 * and its outcome to the main looper, which dismisses the dialog and then either launches the
 * installer or shows a failure toast. The cancelled flag is the only link from the cancel button
 * to the running download.
 */
package com.renlania.swine52.aizhubao.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.renlania.swine52.util.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: compares the server's version with this build, asks the user, then downloads the new
 * package with a progress dialog and opens the installer. isShowToast also reports "up to date".
 */
public class UpdateManager {
    /**
     * When false, checkUpdate stays silent if no update is found.
     */
    public boolean isShowToast = true;
    private String version;
    private String url;
    private String prompt;
    private Context mContext;
    private ProgressBar mProgress;
    private AlertDialog mDownloadDialog;
    /**
     * Set by the cancel button on the main thread and read by the download thread before each
     * read; reset whenever a download starts.
     */
    private boolean cancelled;
    /**
     * Main-looper handler, so the download thread can update the progress bar, dialog and toasts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(String version, String url, String prompt, Context context) {
        this.version = version;
        this.url = url;
        this.prompt = prompt;
        this.mContext = context;
    }

    public void checkUpdate() {
        if (isNewer()) {
            new AlertDialog.Builder(mContext).setTitle("发现新版本 " + version).setMessage(prompt)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            showDownloadDialog();
                        }
                    }).setNegativeButton("以后再说", null).show();
        } else if (isShowToast) {
            Toast.makeText(mContext, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /** A plain number is a version code; a dotted one is compared with the version name. */
    private boolean isNewer() {
        // No version or no url means there is nothing to download, so no update is offered.
        if (version == null || url == null || url.equals("")) return false;
        try {
            // A version without dots is compared as an integer with the installed version code;
            // e.g. "42" against code 41 is newer.
            if (!version.contains(".")) return Integer.parseInt(version.trim()) > DeviceUtil.getAPKVersionCode(mContext);
            String[] a = version.trim().split("\\."), b = DeviceUtil.getAPKVersionName(mContext).split("\\.");
            // The shorter version is padded with zeros and the first differing part decides. For
            // example, "1.10" against "1.9.3" is newer because 10 > 9, while "1.2" against "1.2.0"
            // is equal and falls through to false.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length && !b[i].equals("") ? Integer.parseInt(b[i]) : 0;
                if (x != y) return x > y;
            }
        } catch (NumberFormatException e) {
            // Any non-numeric part, e.g. "1.2-beta", falls back to text comparison, where any
            // difference from the installed name counts as newer.
            return !version.equals(DeviceUtil.getAPKVersionName(mContext));
        }
        return false;
    }

    private void showDownloadDialog() {
        mProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        cancelled = false;
        mDownloadDialog = new AlertDialog.Builder(mContext).setTitle("正在更新").setView(mProgress).setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        cancelled = true;
                    }
                }).show();
        new Thread(new Runnable() {
            @Override public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        // The version is in the file name, so each version downloads to its own file and a retry
        // of the same version overwrites it.
        final File apk = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_" + version + ".apk");
        boolean ok = false;
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Is -1 when the server sends no length; progress then stays at 0.
            int length = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(apk);
            byte[] buf = new byte[8192];
            int n, count = 0;
            // Cancel is checked before each read, so a cancel stops the download after at most one
            // more buffer.
            while (!cancelled && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                count += n;
                // For example, 2,500,000 of 10,000,000 bytes gives 25. The long multiplication
                // keeps count times 100 from overflowing int for files over about 21 MB.
                final int percent = length > 0 ? (int) (count * 100L / length) : 0;
                mHandler.post(new Runnable() {
                    @Override public void run() {
                        mProgress.setProgress(percent);
                    }
                });
            }
            out.close();
            in.close();
            conn.disconnect();
            // A cancelled run is not ok even if the stream happened to finish, so nothing is
            // installed.
            ok = !cancelled;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again here releases the streams and connection when an exception skipped the
            // closes above.
            try { if (out != null) out.close(); } catch (IOException e) { }
            try { if (in != null) in.close(); } catch (IOException e) { }
            if (conn != null) conn.disconnect();
        }
        final boolean done = ok;
        // The dialog and toast must be touched on the main thread, so the outcome is posted there.
        mHandler.post(new Runnable() {
            @Override public void run() {
                mDownloadDialog.dismiss();
                if (done) {
                    install(apk);
                } else if (!cancelled) {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 a file URI cannot be handed to another app, so the file is shared through
        // the FileProvider whose authority is the package name plus ".fileprovider". The installer
        // is granted read access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}

package app.client;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import logging.AppLog;

@Instrumented
public final class AssetsManager implements AssetsApi {
    /**
     * Application context taken in the constructor; every folder path is resolved against its
     * files directory.
     */
    public final Context context;
    /**
     * Name of the live assets folder inside the files directory; versioned siblings are named
     * folderName_<timestamp>.
     */
    public final String folderName;

    /**
     * Receives update progress; in the update flow its methods are called from OkHttp's callback
     * threads, not from the thread that called checkVersion.
     */
    public interface Listener {
        /**
         * Called after a successful GET response, once its body stream is open and just before the
         * zip is extracted.
         */
        void onDownloadStart();

        /**
         * Final outcome of a checkVersion run, whether the bundle was downloaded, skipped or
         * failed; it is not called when a failure path is handed a null exception.
         */
        void onResult(@NonNull UpdateResult updateResult);

        /**
         * Called when a download has been chosen, before the GET request is queued.
         */
        void onStart();

        /**
         * Decides whether to fetch the bundle; timestamp is the server's Last-Modified time in
         * epoch milliseconds, or 0 when that header was missing or could not be parsed.
         */
        boolean shouldDownload(long timestamp, @NonNull String assetsUrl);
    }

    /**
     * Immutable outcome of an update attempt; success with downloaded false means the server copy
     * was skipped, and hasAssets reflects hasContent at the moment the result was built.
     */
    public static final class UpdateResult {

        @NonNull
        public final String assetsUrl;
        public final boolean downloaded;
        @Nullable
        public final Exception exception;
        public final boolean hasAssets;
        public final boolean success;
        public final long timestamp;

        public UpdateResult(boolean success, boolean hasAssets, long timestamp, boolean downloaded, @Nullable Exception exception, @NonNull String assetsUrl) {
            this.success = success;
            this.hasAssets = hasAssets;
            this.timestamp = timestamp;
            this.downloaded = downloaded;
            this.exception = exception;
            this.assetsUrl = assetsUrl;
        }

        @NonNull
        public String getAssetsUrl() {
            return this.assetsUrl;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        @Nullable
        public Exception getException() {
            return this.exception;
        }

        public boolean hasAssets() {
            return this.hasAssets;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public boolean isDownloaded() {
            return this.downloaded;
        }
    }

    /**
     * Writes one zip entry below projectDir after cutting prefixOffset characters from its name.
     * With offset 7 the entry "bundle/js/a.js" is written to "js/a.js", while the top folder entry
     * "bundle/" becomes empty and is skipped, as is a bare "/". Directory entries are only
     * created; file entries stream the current entry's bytes, so this must run right after
     * getNextEntry returned zipEntry.
     */
    public static void extractEntry(@NonNull ZipInputStream contentStream, @NonNull ZipEntry zipEntry, int prefixOffset, @NonNull File projectDir) throws IOException {
        String subPath;
        File outFile;
        subPath = zipEntry.getName();
        if (prefixOffset > 0) {
            subPath = subPath.substring(prefixOffset);
        }
        if (subPath != null) {
            if (!subPath.isEmpty()) {
                if (!subPath.equalsIgnoreCase("/")) {
                    outFile = new File(projectDir, subPath);
                    // Entries that would end up outside the target folder are skipped
                    if (!outFile.getCanonicalPath().startsWith(projectDir.getCanonicalPath() + File.separator)) {
                        return;
                    }
                    if (zipEntry.isDirectory()) {
                        outFile.mkdirs();
                    } else {
                        // ZipInputStream reports end of stream at the end of the current entry, so
                        // copyStream stops there and leaves the zip ready for the next
                        // getNextEntry.
                        copyStream(contentStream, outFile);
                    }
                }
            }
        }
    }

    /**
     * Copies an asset path into fileName, treating it as a directory when children is non-empty
     * and as a single file otherwise. For a directory it creates fileName and recurses into each
     * named child with that child's own listing, so www/js/app.js under assetPath www lands at
     * fileName/js/app.js. Any exception, such as a missing asset, becomes false instead of
     * propagating.
     */
    public static boolean copyAssetTree(@NonNull AssetManager assets, @NonNull String assetPath, @NonNull File fileName, @Nullable String[] children) {
        try {
            if (children != null) {
                if (children.length != 0) {
                    fileName.mkdir();
                    for (String child : children) {
                        if (!(child == null || child.isEmpty())) {
                            File file = new File(fileName, child);
                            String childPath = assetPath + "/" + child;
                            // The recursive result is not checked; the directory branch returns
                            // true once every child has been visited.
                            copyAssetTree(assets, childPath, file, assets.list(childPath));
                        }
                    }
                    return true;
                }
            }
            // Reached for leaf assets and for a null or empty listing; try-with-resources closes
            // the asset stream after copying.
            try (InputStream openFd = assets.open(assetPath)) {
                // Parent directories are created first because FileOutputStream fails when they
                // are missing.
                File parentFile = fileName.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                copyStream(openFd, fileName);
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Copies inputStream into outputFile in 4 KB chunks until read returns -1, replacing any
     * existing file; only the output stream is closed here, so the caller keeps ownership of
     * inputStream.
     */
    public static void copyStream(@NonNull InputStream inputStream, @NonNull File outputFile) throws IOException {
        try (OutputStream outStream = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[4096];
            while (true) {
                int readBytes = inputStream.read(buffer);
                if (readBytes == -1) {
                    break;
                }
                outStream.write(buffer, 0, readBytes);
            }
        }
    }

    /**
     * Decides which zip entries unzip skips: null or empty names and macOS metadata such as
     * __MACOSX folders and .DS_Store files. For example "__MACOSX/bundle/._index.html" is skipped
     * while "bundle/index.html" is kept.
     */
    public static boolean isIgnoredEntry(@Nullable String entryName) {
        if (entryName != null) {
            if (!entryName.isEmpty()) {
                return entryName.contains("__MACOSX") || entryName.contains(".DS_Store");
            }
        }
        return true;
    }

    /**
     * Turns an HTTP date header into epoch milliseconds, returning 0 for null, empty or
     * unparseable input so callers can treat 0 as unknown. The first attempt uses the RFC 1123
     * pattern with the US locale so English day and month names parse whatever the device
     * language.
     */
    public static long parseHttpDate(@Nullable String httpDate) {
        String replaced;
        if (httpDate != null) {
            if (!httpDate.isEmpty()) {
                Locale locale = Locale.US;
                Date parsedDate = null;
                try {
                    parsedDate = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", locale).parse(httpDate);
                    if (parsedDate == null) {
                        parsedDate = null;
                    }
                } catch (ParseException e) {
                }
                if (parsedDate != null) {
                    return parsedDate.getTime();
                }
                // Fallback: month abbreviations (including "Sept") are replaced by their numbers
                String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
                // Months are numbered from 1 in array order, so "Sept" becomes "9" and "Dec"
                // becomes "12", matching the numeric M field of the second pattern.
                replaced = httpDate;
                int index = 1;
                for (String month : months) {
                    if (replaced.contains(month)) {
                        replaced = replaced.replace(month, String.valueOf(index));
                    }
                    index++;
                }
                parsedDate = null;
                try {
                    Date fallback = new SimpleDateFormat("EEE, dd M yyyy HH:mm:ss zzz", Locale.US).parse(replaced);
                    if (fallback != null) {
                        parsedDate = fallback;
                    }
                } catch (ParseException e2) {
                }
                if (parsedDate != null) {
                    return parsedDate.getTime();
                }
                // Logs the month-substituted string rather than the raw header.
                AppLog.warn("AssetsFileManager", "Unable to parse network date: \"" + replaced + "\"");
            }
        }
        return 0;
    }

    /**
     * Reports a failed download with the pending version's timestamp and the current hasContent
     * state; a null exception produces no callback, so callers must pass one for onResult to fire.
     */
    public static void notifyDownloadFailure(@NonNull AssetsManager fileManager, @NonNull Listener listener, @Nullable Exception exception, long newVersionTimestamp, @NonNull String assetsUrl) {
        if (exception != null) {
            listener.onResult(new UpdateResult(false, fileManager.hasContent(), newVersionTimestamp, false, exception, assetsUrl));
        }
    }

    /**
     * Installs newFolder as the live folder with two renames: the current folder moves to a
     * folderName_<now> archive, then newFolder takes its name. Returns false without touching
     * anything when newFolder is missing or not a directory, and on any exception. The renameTo
     * results are not checked, so true only means no exception was thrown.
     */
    public static boolean swapFolder(@NonNull AssetsManager fileManager, @NonNull File newFolder, boolean deleteOldFolder) {
        if (newFolder.exists()) {
            if (newFolder.isDirectory()) {
                try {
                    AppLog.debug("AssetsFileManager", "Making: \"" + newFolder.getAbsolutePath() + "\" a new assets bundle");
                    // The archive name comes from the current clock, so it differs from the
                    // versioned folder the download was unzipped into.
                    File archiveDir = fileManager.getVersionedDir(System.currentTimeMillis());
                    File oldDir = fileManager.getFolderDir();
                    oldDir.renameTo(archiveDir);
                    newFolder.renameTo(oldDir);
                    // Deletion happens only after both renames, so the live folder is never absent
                    // while old files are removed.
                    if (deleteOldFolder) {
                        AssetsManager.deleteRecursive(archiveDir);
                    }
                    return true;
                } catch (Throwable t) {
                    AppLog.error("AssetsFileManager", "Failed to swap folder: \"" + newFolder.getAbsolutePath() + "\" as new assets bundle", t);
                }
            }
        }
        return false;
    }

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, leaving the rest in
     * place; a path that does not exist gives false because File.delete does.
     */
    public static boolean deleteRecursive(@NonNull File target) {
        if (target.isDirectory()) {
            String[] children = target.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteRecursive(new File(target, child))) {
                        return false;
                    }
                }
            }
        }
        return target.delete();
    }

    /**
     * Extracts a zip stream into outputDir and closes the stream in all cases; a null stream does
     * nothing. Entries are read in archive order, and the prefix length is fixed from the first
     * non-ignored entry, then applied to every later entry regardless of its own name.
     */
    public static void unzip(@Nullable InputStream archiveStream, @NonNull File outputDir) throws IOException {
        if (archiveStream != null) {
            try (InputStream sourceStream = archiveStream;
                 InputStream bufferedStream = new BufferedInputStream(sourceStream);
                 ZipInputStream zipStream = new ZipInputStream(bufferedStream)) {
                outputDir.mkdirs();
                // Length of the first entry's top folder when it contains one; cut from the front of every entry
                Integer prefixLength = null;
                while (true) {
                    ZipEntry zipEntry = zipStream.getNextEntry();
                    if (zipEntry == null) {
                        break;
                    }
                    String entryName = zipEntry.getName();
                    if (!isIgnoredEntry(entryName)) {
                        if (prefixLength == null) {
                            entryName = zipEntry.getName();
                            // A first entry without a slash, such as "index.html", means there is
                            // no top folder, so nothing is cut from any entry.
                            if (isIgnoredEntry(entryName) || !entryName.contains("/")) {
                                entryName = null;
                            }
                            // For a first entry "bundle/index.html" this yields 7, the length of
                            // "bundle/".
                            prefixLength = entryName != null ? entryName.indexOf('/') + 1 : 0;
                        }
                        extractEntry(zipStream, zipEntry, prefixLength, outputDir);
                    }
                }
            }
        }
    }

    /**
     * Rejects a null or empty folder name and a null context with IllegalArgumentException.
     */
    public AssetsManager(@NonNull String folderName, @NonNull Context context) {
        if (folderName == null || folderName.isEmpty()) {
            throw new IllegalArgumentException("folderName");
        }
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        // The application context is kept so the manager does not hold on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.folderName = folderName;
    }

    /**
     * Starts an asynchronous update check and returns at once; results arrive through listener. An
     * empty or malformed URL is reported immediately through notifyError with timestamp 0.
     * Otherwise a HEAD request is queued and VersionCheckCallback continues the flow, reusing the
     * same client and URL for the later GET.
     */
    public void checkVersion(@NonNull String assetsUrl, @NonNull Listener listener) {
        if (assetsUrl == null || assetsUrl.isEmpty()) {
            notifyError(listener, new IllegalArgumentException("Invalid assetsUrl for download"), assetsUrl);
            return;
        }
        AppLog.info("AssetsFileManager", "Checking assets version from: " + assetsUrl);
        try {
            URL url = new URL(assetsUrl);
            OkHttpClient okHttpClient = new OkHttpClient();
            // Limits the client to HTTP/1.1 for both the HEAD and the download request, because
            // the client is handed on to VersionCheckCallback.
            okHttpClient.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            // HEAD fetches headers only, so the Last-Modified check transfers no bundle body.
            OkHttp2Instrumentation.newCall(okHttpClient, OkHttp2Instrumentation.build(new Request.Builder().url(url).head())).enqueue(new VersionCheckCallback(this, assetsUrl, listener, url, okHttpClient));
        } catch (MalformedURLException | SecurityException e) {
            AppLog.error("AssetsFileManager", "Malformed URL: " + assetsUrl, e);
            notifyError(listener, e, assetsUrl);
        }
    }

    /**
     * Copies a packaged asset path into the root of the live folder.
     */
    public boolean copyAssetsFrom(@NonNull String sourcePath) {
        return copyAssetsTo(sourcePath, null);
    }

    /**
     * Copies packaged assets into the live folder, or into its extraPath subfolder when one is
     * given.
     */
    public boolean copyAssetsTo(@NonNull String sourcePath, @Nullable String extraPath) {
        return copyAssets(context.getAssets(), sourcePath, extraPath);
    }

    public boolean copyAssets(@NonNull AssetManager assets, @NonNull String sourcePath, @Nullable String extra) {
        try {
            String[] children;
            File targetFolder = getFolder(extra);
            children = assets.list(sourcePath);
            if (children == null || children.length == 0) {
                targetFolder = new File(targetFolder, new File(sourcePath).getName());
            }
            return copyAssetTree(assets, sourcePath, targetFolder, children);
        } catch (Throwable t) {
            AppLog.error("AssetsFileManager", "Failed to copy assets from folder: \"" + sourcePath + "\"", t);
            return false;
        }
    }

    /**
     * Deletes the live folder and everything in it; true only when the whole tree, including the
     * folder itself, was removed.
     */
    public boolean clearFolder() {
        try {
            return deleteRecursive(getFolderDir());
        } catch (Throwable th) {
            AppLog.error("AssetsFileManager", "Failed to delete destination folder (\"" + this.folderName + "\")", th);
            return false;
        }
    }

    /**
     * Loads html/<name>.html from the live folder and replaces each {{KEY}} placeholder with its
     * value, so {"REPLACE": "<p>hi</p>"} turns "{{REPLACE}}" into that paragraph. Placeholders
     * without a map entry stay as they are. A missing template reads as an empty string, and the
     * result is then empty too.
     */
    @Override
    @NonNull
    public String render(@NonNull String name, @NonNull Map<String, String> map) {
        String template = loadTemplate(name, "html");
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // A null value in the map makes String.replace throw NullPointerException.
                template = template.replace("{{" + entry.getKey() + "}}", entry.getValue());
            }
        }
        // Every "</body>" gets the utterance.js script tag inserted before it; the relative ./js
        // path resolves against where the page is written, which is the folder root when fileName
        // has no directories.
        return template.replace("</body>", "<script src='./js/utterance.js'></script>\n</body>");
    }

    @Override
    @NonNull
    public String renderWithTemplate(@NonNull String fileName, @NonNull String content, @Nullable String templateName) {
        String nameToWrite;
        if (templateName != null && !templateName.isEmpty()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("REPLACE", content);
            nameToWrite = render(templateName, hashMap);
        } else {
            nameToWrite = content;
        }
        return writeFile(fileName, nameToWrite);
    }

    /**
     * Uses the html/template.html template.
     */
    @Override
    @NonNull
    public String renderPage(@NonNull String fileName, @NonNull String content) {
        return renderWithTemplate(fileName, content, "template");
    }

    @Override
    @NonNull
    public String getBaseUrl() {
        return getFolderUrl();
    }

    /**
     * Sibling folder named folderName_<timestamp>; it serves as the unzip target for a download
     * and as the archive name during a swap.
     */
    public final File getVersionedDir(long timestamp) {
        return new File(this.context.getFilesDir(), this.folderName + "_" + timestamp);
    }

    /**
     * A null or empty subPath gives the live folder; otherwise subPath is appended after a slash
     * and may contain further slashes.
     */
    @NonNull
    public final File getFolder(@Nullable String subPath) {
        if (subPath == null || subPath.isEmpty()) {
            return new File(this.context.getFilesDir(), this.folderName);
        }
        return new File(this.context.getFilesDir(), this.folderName + "/" + subPath);
    }

    /**
     * Templates live under a folder named after their extension: ("page", "html") reads
     * html/page.html.
     */
    @NonNull
    public final String loadTemplate(@NonNull String name, @NonNull String extension) {
        return readAsset(extension + "/" + name + "." + extension);
    }

    /**
     * Reads a file under the live folder into a String, returning an empty string when path is
     * null or empty, the file is missing, or reading fails.
     */
    @NonNull
    public String readAsset(@NonNull String path) {
        if (path != null) {
            if (!path.isEmpty()) {
                try {
                    File source = new File(getFolderDir(), path);
                    if (source.exists()) {
                        try (FileInputStream fileInputStream = new FileInputStream(source)) {
                            // The buffer is sized from the file length and filled by a single read
                            // call; a shorter read is only logged, and the unfilled tail stays as
                            // zero bytes in the result.
                            int fileSize = (int) source.length();
                            byte[] data = new byte[fileSize];
                            if (fileInputStream.read(data) != fileSize) {
                                AppLog.debug("AssetsFileManager", "Read unexpected content of the file: \"" + path + "\"");
                            }
                            // Decodes with the platform default charset.
                            return new String(data);
                        }
                    } else {
                        AppLog.warn("AssetsFileManager", "Expected asset file doesn't exist: \"" + path + "\"");
                        return "";
                    }
                } catch (Throwable th) {
                    AppLog.error("AssetsFileManager", "Failed to read file: \"" + path + "\"", th);
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Writes content to fileName under the live folder, creating parent directories and replacing
     * any existing file; fileName may include subfolders such as "pages/a.html".
     */
    @NonNull
    public final String writeFile(@NonNull String fileName, @NonNull String content) {
        try {
            File mainDir = getFolderDir();
            File targetFile = new File(mainDir, fileName);
            File parentDir = targetFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            try (FileWriter writer = new FileWriter(targetFile);
                 BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                bufferedWriter.write(content);
            }
            return "file://" + targetFile.getAbsolutePath();
        } catch (Throwable t) {
            AppLog.error("AssetsFileManager", "Failed to save file: \"" + fileName + "\"", t);
            return "";
        }
    }

    /**
     * Reports an error that happened before any version timestamp was known, so timestamp is 0; a
     * null ex means no callback.
     */
    public final void notifyError(@NonNull Listener listener, @Nullable Exception ex, @NonNull String assetsUrl) {
        if (ex != null) {
            listener.onResult(new UpdateResult(false, hasContent(), 0, false, ex, assetsUrl));
        }
    }

    @NonNull
    public File getFolderDir() {
        return getFolder(null);
    }

    @NonNull
    public String getFolderUrl() {
        // The trailing slash makes relative paths resolve inside the folder rather than beside it.
        return "file://" + getFolderDir().getAbsolutePath() + "/";
    }

    // True when the folder holds anything besides the "images" entry
    public boolean hasContent() {
        File folder = getFolderDir();
        boolean hasContent = false;
        // A missing folder or a plain file counts as no content.
        if (folder != null && folder.exists() && folder.isDirectory()) {
            String[] files = folder.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename != null && !filename.equalsIgnoreCase("images");
                }
            });
            if (files != null && files.length > 0) {
                hasContent = true;
            }
        }
        return hasContent;
    }
}

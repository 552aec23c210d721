/*
 * An immutable triple of strings. DEFAULT is one shared instance, and any other server needs a new
 * instance built with its own three values.
 */
package network;

/** Where a tenant's speed test runs: the server, and the download and upload paths on it. */
public final class ChildViewHolder {
    public final String serverUrl;
    public final String downloadPath;
    public final String uploadPath;

    // The shared speed-test server, for a subscription given no tenant's own.
    public static final ChildViewHolder DEFAULT = new ChildViewHolder("http://speedtest.vendor.example:8080", "speedtest/random7000x7000.jpg", "speedtest/upload.php");

    public ChildViewHolder(String serverUrl, String downloadPath, String uploadPath) {
        this.serverUrl = serverUrl;
        this.downloadPath = downloadPath;
        this.uploadPath = uploadPath;
    }
}

package network;

/** Where a tenant's speed test runs: the server, and the download and upload paths on it. */
public final class ChildViewHolder {
    public final String serverUrl;
    public final String downloadPath;
    public final String uploadPath;

    public ChildViewHolder(String serverUrl, String downloadPath, String uploadPath) {
        this.serverUrl = serverUrl;
        this.downloadPath = downloadPath;
        this.uploadPath = uploadPath;
    }
}

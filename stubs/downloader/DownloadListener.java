// Stand-in for the ASNP ad SDK core's downloader listener (downloader.DownloadListener): a type only.
package downloader;

public interface DownloadListener {
}

/*
 * Declares a package-private DownloadListener implementation whose body is empty.
 */
package xyz.calretra.ad.download.service;

import downloader.DownloadListener;

class DownloadServiceHandler implements DownloadListener {
}

/*
 * Runnable the fragment posts to its Handler; running it reloads the download list through
 * refreshList on that handler's thread.
 */
package cn.ft.activity;

final class DownloadRefreshRunnable implements Runnable {
    final DownloadFragment owner;

    DownloadRefreshRunnable(DownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        this.owner.refreshList();
    }
}

// Stand-in for Fetch2's download provider (com.tonyodev.fetch2.provider, not served): looks the
// given downloads up by group.
package com.tonyodev.fetch2.provider

import com.tonyodev.fetch2.Download

class DownloadProvider(private val downloads: List<Download>) {
    fun getInfo(group: Int): List<Download> = downloads.filter { it.group == group }

    /** The group's downloads with [download] in place of the one for the same file. */
    fun getDownloadInfo(group: Int, download: Download): List<Download> =
        getInfo(group).map { if (it.file == download.file) download else it }
}

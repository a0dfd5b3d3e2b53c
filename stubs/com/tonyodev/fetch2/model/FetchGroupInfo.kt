// Stand-in for Fetch2's group info (com.tonyodev.fetch2.model, not served): the group of one id,
// holding the downloads it was last updated with.
package com.tonyodev.fetch2.model

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2core.Reason

class FetchGroupInfo(val id: Int, val namespace: String) : FetchGroup {
    override var downloads: List<Download> = emptyList()
        private set

    /** Takes the group's current downloads; [triggerDownload] and [reason] say what changed. */
    fun update(downloads: List<Download>, triggerDownload: Download?, reason: Reason) {
        this.downloads = downloads
    }
}

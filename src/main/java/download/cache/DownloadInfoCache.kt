/*
 * Hands out shared FetchGroupInfo objects per download id and holds them only through weak
 * references, so an entry can disappear once no caller keeps it. getOrCreate builds an entry on a
 * miss, the update methods refresh entries from the provider, and one lock guards all access.
 */
package download.cache

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.model.FetchGroupInfo
import com.tonyodev.fetch2.provider.DownloadProvider
import com.tonyodev.fetch2core.Reason
import java.lang.ref.WeakReference

/**
 * Ensures that there is a single [FetchGroupInfo] instance associated with a download id
 */
class DownloadInfoCache(private val namespace: String, private val downloadProvider: DownloadProvider) {
    private val lock = Any()
    /**
     * The collector may clear a value at any time, which leaves a key whose get() returns null
     * until purgeCleared removes it.
     */
    private val cache = mutableMapOf<Int, WeakReference<FetchGroupInfo>>()

    fun purgeCleared() {
        synchronized(lock) {
            val entries = this.cache.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()

                if (entry.value.get() == null) {
                    entries.remove()
                }
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            this.cache.clear()
        }
    }

    fun getOrCreate(id: Int, reason: Reason): FetchGroupInfo {
        synchronized(lock) {
            val reference = this.cache[id]

            var download = reference?.get()

            if (download == null) {
                download = FetchGroupInfo(id, namespace)

                // A new entry is filled from the provider's stored info, with no Download
                // attached, before it goes into the map.
                download.update(downloadProvider.getInfo(id), null, reason)
                this.cache[id] = WeakReference(download)
            }

            return download
        }
    }

    fun updateInfo(id: Int, download: Download, reason: Reason): FetchGroup {
        synchronized(lock) {
            // Calling getOrCreate here while already holding the lock works because JVM monitors
            // are reentrant.
            val info = getOrCreate(id, reason)

            info.update(downloadProvider.getDownloadInfo(id, download), download, reason)

            return info
        }
    }

    /**
     * Unlike updateInfo, this never creates an entry, so an id with no live cached info is
     * ignored.
     */
    fun updateExisting(id: Int, download: Download, reason: Reason) {
        synchronized(lock) {
            val reference = this.cache[id]

            val info = reference?.get()

            if (info != null) {
                info.update(downloadProvider.getDownloadInfo(id, download), download, reason)
            }
        }
    }
}

// Stand-in for Fetch2's download group (com.tonyodev.fetch2, not served): the downloads of a group.
package com.tonyodev.fetch2

interface FetchGroup {
    val downloads: List<Download>
}

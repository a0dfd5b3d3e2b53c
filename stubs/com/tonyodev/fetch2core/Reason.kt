// Stand-in for Fetch2's update reason (com.tonyodev.fetch2core, not served).
package com.tonyodev.fetch2core

enum class Reason { NOT_SPECIFIED }

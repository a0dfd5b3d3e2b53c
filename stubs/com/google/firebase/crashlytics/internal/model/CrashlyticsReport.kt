// Stand-in for Firebase Crashlytics' report model (com.google.firebase:firebase-crashlytics, not
// served here): only the process details of an event and their builder. No report is sent.
package com.google.firebase.crashlytics.internal.model

class CrashlyticsReport {
    class Session {
        class Event {
            class Application {
                /** One process of the app: its name, pid, importance and whether it is the main one. */
                class ProcessDetails(
                    val processName: String,
                    val pid: Int,
                    val importance: Int,
                    val isDefaultProcess: Boolean
                ) {
                    class Builder {
                        private var processName = ""
                        private var pid = 0
                        private var importance = 0
                        private var defaultProcess = false

                        fun setProcessName(processName: String) = apply { this.processName = processName }
                        fun setPid(pid: Int) = apply { this.pid = pid }
                        fun setImportance(importance: Int) = apply { this.importance = importance }
                        fun setDefaultProcess(defaultProcess: Boolean) = apply { this.defaultProcess = defaultProcess }
                        fun build() = ProcessDetails(processName, pid, importance, defaultProcess)
                    }

                    companion object {
                        fun builder() = Builder()
                    }
                }
            }
        }
    }
}

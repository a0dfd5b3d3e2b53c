/*
 * Describes the running app's processes as Crashlytics ProcessDetails records. getRunningProcesses
 * asks ActivityManager for running app processes and keeps only those sharing the app's uid. It
 * marks as default the process whose name equals the application's process name. getCurrentProcess
 * looks up this pid in that list. If the pid is absent, it builds a record from the
 * platform-reported name, with pid set, zero importance and not marked default. createProcessInfo
 * and buildProcessInfo build records directly, without querying the system.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessHelper {

    fun getRunningProcesses(context: Context): List<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val mainProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null process list gives an empty result rather than an error.
        val info = activityManager?.runningAppProcesses ?: emptyList()

        return info
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { process ->
                ProcessDetails.builder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setDefaultProcess(mainProcessName == process.processName)
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        return getRunningProcesses(context)
            .firstOrNull { it.pid == myPid }
            ?: buildProcessInfo(getCurrentProcessName(), myPid)
    }

    /**
     * Below API 28 no name can be read here, so the fallback record carries an empty process name.
     */
    private fun getCurrentProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }

    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessDetails = buildProcessInfo(processName, pid, importance)

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isMainProcess: Boolean = false
    ): ProcessDetails =
        ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isMainProcess)
            .build()
}

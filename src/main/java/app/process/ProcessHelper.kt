package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import s7.F_2

object ProcessHelper {

    /**
     * Only processes sharing this app's uid are kept. A missing ActivityManager or a null process
     * list gives an empty list. An entry is flagged main when its name equals the application's
     * processName.
     */
    fun getRunningProcesses(context: Context): List<F_2.e_2.d_2.a_2.c_2> {
        val myUid = context.applicationInfo.uid
        val packageName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = activityManager?.runningAppProcesses ?: emptyList()

        return info
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { p ->
                F_2.e_2.d_2.a_2.c_2.a()
                    .e(p.processName)
                    .d(p.pid)
                    .c(p.importance)
                    .b(packageName == p.processName)
                    .a()
            }
    }

    /**
     * When no listed entry matches the current pid, a record is built from the pid with importance
     * 0 and the main flag false.
     */
    fun getCurrentProcess(context: Context): F_2.e_2.d_2.a_2.c_2 {
        val myPid = Process.myPid()
        return getRunningProcesses(context)
            .firstOrNull { it.c() == myPid }
            ?: buildProcessInfo(getCurrentProcessName(), myPid)
    }

    /**
     * Below API 28 no name is available here, so the result is an empty string.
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
    ): F_2.e_2.d_2.a_2.c_2 = buildProcessInfo(processName, pid, importance)

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isMainProcess: Boolean = false
    ): F_2.e_2.d_2.a_2.c_2 =
        F_2.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isMainProcess)
            .a()
}

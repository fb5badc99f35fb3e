/*
 * Finds the current process name and compares it with the package name to tell whether code runs
 * in the app's main process. getProcessName tries three sources in order: the public Application
 * API on Android P and later, reflection on ActivityThread, then a search of running processes for
 * this pid. It returns null if all three fail.
 */
package com.cyrelia.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtil {

  private ProcessUtil() {
  }

  @SuppressWarnings("all")
  public static boolean isMainProcess(final Context context) {
    final String processName = getProcessName(context);
    // The match ignores case, and a null name, as when every lookup failed, counts as not main.
    if (processName != null && processName.equalsIgnoreCase(context.getPackageName())) {
      return true;
    } else {
      return false;
    }
  }

  @SuppressWarnings("all")
  public static String getProcessName(final Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }

    try {
      final Class<?> activityThreadClass =
          Class.forName("android.app.ActivityThread", false, ProcessUtil.class.getClassLoader());
      final Object methodObj;

      // On API 18 and later the static currentProcessName is called; below that, getProcessName is
      // invoked on the instance returned by currentActivityThread.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        final Method currentProcessNameMethod =
            activityThreadClass.getDeclaredMethod("currentProcessName");
        currentProcessNameMethod.setAccessible(true);
        methodObj = currentProcessNameMethod.invoke(null);
      } else {
        final Method currentActivityThreadMethod =
            activityThreadClass.getDeclaredMethod("currentActivityThread");
        currentActivityThreadMethod.setAccessible(true);

        final Method getProcessNameMethod = activityThreadClass.getDeclaredMethod("getProcessName");
        getProcessNameMethod.setAccessible(true);
        methodObj = getProcessNameMethod.invoke(currentActivityThreadMethod.invoke(null));
      }

      if (methodObj instanceof String) {
        return (String) methodObj;
      }
    } catch (final Throwable ignored) {
      // just ignored exceptions.
    }

    // Reached when reflection threw or returned a non-String; the running-process list may be null
    // or lack this pid, which leads to null.
    final int pid = android.os.Process.myPid();
    final ActivityManager mgr =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (mgr != null) {
      final List<ActivityManager.RunningAppProcessInfo> processes = mgr.getRunningAppProcesses();
      if (processes != null && !processes.isEmpty()) {
        for (final ActivityManager.RunningAppProcessInfo process : processes) {
          if (process.pid == pid) {
            return process.processName;
          }
        }
      }
    }
    return null;
  }
}

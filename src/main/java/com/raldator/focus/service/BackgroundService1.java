/*
 * Runs as a foreground service that watches which app the user is in and reacts when it is not an
 * allowed one. onCreate posts the ongoing notification, and every onStartCommand sets monitorState
 * to 1 and starts a UsageMonitorTask thread. That thread polls usage stats every two seconds.
 * While the most recent package is this app, the launcher, "unknown", one for which
 * DBMgr.isExitApp is non-zero, or the screen is locked, it hides the static overlay on
 * FocusPlantingActivity. Otherwise it posts a FocusEvent on the default EventBus and drops
 * monitorState to 0. monitorState is written by both the main-thread callbacks and the worker,
 * hence volatile.
 */
package com.raldator.focus.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.bean.DBMgr;
import com.raldator.focus.bean.FocusEvent;
import com.raldator.focus.ui.R;

import app.focus.plant.FocusUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class BackgroundService1 extends Service {

    /**
     * Passed to startForeground, so it is the id of the ongoing notification that
     * stopForeground(true) removes in onDestroy.
     */
    public int notificationId = 111;
    // 1 表示正在监控前台应用，0 表示已停止监控，-1 表示服务已销毁、监控线程退出
    public volatile int monitorState;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Registers this service with the default event bus; it is unregistered again
        // in onUnbind.
        EventBus.getDefault().register(this);

        // Returning null gives binding clients no interface; binding here does nothing beyond the
        // EventBus registration.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26, and the builder below must use the same id
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notification_channel_id_01", "Foreground Service Notification", NotificationManager.IMPORTANCE_MIN);
            channel.setDescription("Channel description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        //通知小图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //通知标题
        builder.setContentTitle(getResources().getString(R.string.app_name));
        //通知内容
        builder.setContentText("正在专注中...");
        //设定通知显示的时间
        builder.setWhen(System.currentTimeMillis());
        //设定启动的内容
        Intent activityIntent = new Intent(this, FocusPlantingActivity.class);
        // Tapping the notification opens FocusPlantingActivity; FLAG_UPDATE_CURRENT reuses any
        // matching PendingIntent with request code 0x01 rather than creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0x01, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        //创建通知
        Notification notification = builder.build();
        // Shows the notification and runs the service in the foreground; stopForeground(true) in
        // onDestroy reverses both.
        startForeground(notificationId, notification);

        DBMgr.getAllWhiteApp();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting -1 ends the worker: at its next check neither state 1 nor the idle loop matches,
        // so it reaches break. A thread that is asleep finishes its two-second sleep first.
        monitorState = -1;
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every call starts another thread. A thread idling in state 0 then leaves its inner loop
        // and exits through break, while the new thread takes over the polling; a thread still in
        // state 1 keeps running beside it.
        monitorState = 1;
        new Thread(new UsageMonitorTask()).start();
        Log.i("PackageName", "name: " + getPackageName());
        Log.i("LauncherPackageName", "name: " + FocusUtils.getHomePackageName(getApplicationContext()));

        // The restart behaviour is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().unregister(this);
        // Returning false means a later bind calls onBind again rather than onRebind, so
        // registration runs again for that bind.
        return false;
    }


    /**
     * Worker loop driven by monitorState. State 1 polls and may switch to 0, and state 0 idles.
     * Any change away from 0 ends the thread, and so does -1 seen at the start.
     */
    public class UsageMonitorTask implements Runnable {

        @Override
        public void run() {
            while (true) {
                if (monitorState == 1) {
                    String packageName;
                    // Usage stats need API 21. On older versions packageName stays "unknown",
                    // which the check below accepts, so nothing is ever posted there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        packageName = "unknown";
                        final UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                        if (usageStatsManager != null) {
                            long endTime = System.currentTimeMillis();
                            // Looks back 60,000 ms (1000 * 60).
                            long startTime = endTime - 1000 * 60;
                            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, startTime, endTime);
                            if (stats != null && !stats.isEmpty()) {
                                // Picks the entry with the largest getLastTimeUsed; with a strict
                                // comparison ties keep the earlier index, e.g. times 5, 9, 9 give
                                // j = 1. A null or empty list leaves packageName as "unknown".
                                int j = 0;
                                for (int i = 0; i < stats.size(); i++) {
                                    if (stats.get(i).getLastTimeUsed() > stats.get(j).getLastTimeUsed()) {
                                        j = i;
                                    }
                                }
                                packageName = stats.get(j).getPackageName();
                            }
                        }
                    } else {
                        packageName = "unknown";
                    }
                    KeyguardManager keyGuardManager = (KeyguardManager) getApplicationContext().getSystemService(KEYGUARD_SERVICE);
                    // A locked screen counts like an allowed app, so nothing fires while the
                    // keyguard is up.
                    boolean isLockState = keyGuardManager.inKeyguardRestrictedInputMode();
                    // Any one match keeps the session going and hides the overlay; the launcher
                    // name is looked up again on each poll.
                    if (packageName.equals(getPackageName()) || DBMgr.isExitApp(packageName) != 0 || packageName.equals("unknown") || packageName.equals(FocusUtils.getHomePackageName(getApplicationContext())) || isLockState) {
                        if (FocusPlantingActivity.floatingView != null && FocusPlantingActivity.floatingView.isShowing()) {
                            FocusPlantingActivity.floatingView.removeFromWindow();
                        }
                    } else {
                        // Posts FocusEvent(false, 1) once and moves to state 0; polling resumes
                        // only when onStartCommand sets 1 again. After the sleep below, the outer
                        // loop sees 0 and enters the idle branch.
                        EventBus.getDefault().post(new FocusEvent(false, 1));
                        monitorState = 0;
                    }
                    try {
                        // Poll interval of 2000 ms; an interrupt is only logged and the loop
                        // carries on.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Idle branch (state 0): it only logs the most recent package and exits the
                    // thread once the state changes; state -1 exits at once.
                    while (monitorState == 0) {
                        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                        if (usageStatsManager != null) {
                            long endTime = System.currentTimeMillis();
                            // The idle query spans the last 10,000 ms using daily buckets.
                            long startTime = endTime - 1000 * 10;
                            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
                            if (stats != null) {
                                // Keyed by getLastTimeUsed so lastKey is the most recent entry;
                                // entries sharing a timestamp overwrite each other, the later one
                                // in the list winning.
                                SortedMap<Long, UsageStats> statsMap = new TreeMap<>();
                                for (UsageStats usageStat : stats) {
                                    statsMap.put(usageStat.getLastTimeUsed(), usageStat);
                                }
                                if (statsMap.size() != 0) {
                                    Log.e("tag", "Top activity package name = " + statsMap.get(statsMap.lastKey()).getPackageName());
                                }
                            }
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
    }
}

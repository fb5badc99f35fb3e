/*
 * Sets up the diagnostic assistant SDK: sensor manager, log settings, server host, default
 * TCP-ping and MTR targets, business parameters, and a callback that logs each assistant event and
 * reports it as an analytics event. On devices that are not emulators, it then registers a sensor
 * callback that opens the assistant over the current activity. Sensor listening is paused while
 * the assistant home page is shown and resumed when it closes. The sensor callback unregisters
 * itself before it tries to show the assistant.
 */
package com.cyrelia.diagnostic;

import android.app.Activity;
import android.app.Application;

import com.sq.diagnostic.assistant.DiagnosticAssistant;
import com.sq.diagnostic.assistant.other.LogConfig;
import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqAtyRef;

import java.util.HashMap;
import java.util.Map;

public class DiagnosticAssistantHelper {
    /**
     * The sensor manager is initialised first, since the callbacks and the registration below all
     * call into it.
     */
    public static void init(Application application) {
        // 初始化传感器监听
        DiagnosticSensorManager.getInstance().init(application);
        // 默认的日志配置
        LogConfig logConfig = new LogConfig(application);
        // 是否打印日志
        logConfig.logPrintEnable = SqLogUtil.canLog(application);
        DiagnosticAssistant.getInstance()
                .setLogConfig(logConfig)
                // 服务器域名
                .setServerHost("http://api.diagnostic-host.example/")
                //设置点击诊断时所要进行针对性检测的默认域名和端口
                .addDefaultTcpingConfig("sdk-host.example", 80)
                .addDefaultTcpingConfig("game-host.example", 80)
                .addDefaultTcpingConfig("api.diagnostic-host.example", 80)
                .addDefaultTcpingConfig("google.com", 80)
                // 设置默认mtr探测目标
                .addDefaultMtrConfig("sdk-host.example", 31)
                // 设置业务参数
                .setBusinessParameters(new BusinessParameters(application))
                .setCallBack(new DiagnosticAssistant.CallBack() {
                    @Override
                    public void onHomePageShow() {
                        SqLogUtil.i("诊断助手显示了");
                        // Pausing the sensor here keeps motion from being handled while the
                        // assistant is already on screen. onHomePageClose resumes it.
                        DiagnosticSensorManager.getInstance().onPause();
                        EventReporter.getInstance().report("diagnostic_assistant_home_show");
                    }

                    @Override
                    public void onHomePageClose() {
                        SqLogUtil.i("诊断助手关闭了");
                        DiagnosticSensorManager.getInstance().onResume();
                        EventReporter.getInstance().report("diagnostic_assistant_home_close");
                    }

                    @Override
                    public void onUpdateLogSuccess() {
                        SqLogUtil.i("日志上传成功");
                        EventReporter.getInstance().report("diagnostic_assistant_update_log_success");
                    }

                    @Override
                    public void onUpdateLogFail(int errorCode, String errorMsg) {
                        SqLogUtil.i("日志上传失败");
                        // The error code is sent as a string under fail_code and the message under
                        // reason_fail. Log retrieval failures use the same keys.
                        Map<String, Object> params = new HashMap<>();
                        params.put("fail_code", String.valueOf(errorCode));
                        params.put("reason_fail", errorMsg);
                        EventReporter.getInstance().report("diagnostic_assistant_update_log_fail", params);
                    }

                    @Override
                    public void onLogRetrievalSuccess() {
                        SqLogUtil.i("日志回捞成功");
                        EventReporter.getInstance().report("diagnostic_assistant_log_retrieval_success");
                    }

                    @Override
                    public void onLogRetrievalFail(int errorCode, String errorMsg) {
                        SqLogUtil.i("日志回捞失败");
                        Map<String, Object> params = new HashMap<>();
                        params.put("fail_code", String.valueOf(errorCode));
                        params.put("reason_fail", errorMsg);
                        EventReporter.getInstance().report("diagnostic_assistant_log_retrieval_fail", params);
                    }
                })
                .init(application);

        // On emulators init ends here: the SDK is fully configured, but no sensor callback is
        // registered.
        if(DeviceUtils.isEmulator(application)){
            // 模拟器不进行传感器监听显示
            return;
        }
        // 注册动作事件
        DiagnosticSensorManager.getInstance().registerSensorChangedCallback(event -> {
            // 注销掉传感器监听
            DiagnosticSensorManager.getInstance().unregisterSensorChangedCallback();
            // The trigger is used up even if no activity can be shown. When SqAtyRef holds no
            // activity, or the activity is finishing or destroyed, the assistant stays closed.
            Activity activity = SqAtyRef.getInstance().getActivity();
            // 打开诊断助手
            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                DiagnosticAssistant.show(activity);
            }
        });
    }
}

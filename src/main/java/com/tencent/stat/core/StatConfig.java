/*
 * Holds caller-supplied values for one event: app key, version, device id and an importance flag.
 * Each string stays null until set, and important starts as false. The setters accept any value,
 * null included, without checks.
 */
package com.tencent.stat.core;

/**
 * 调用方对事件的设置，覆盖应用自身的值
 */
public class StatConfig {
    private String appKey = null;
    private String appVersion = null;
    private String deviceId = null;
    private boolean important = false;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }
}

/*
 * Immutable holder for one session's id, random key and previous start time, all fixed at
 * construction.
 */
package com.tencent.stat.core.util;

/**
 * session：以开始时间为标识，上一次启动的时间首次启动时为 0
 */
public class SessionInfo {
    /**
     * Seconds since the epoch as an int, as StatManager supplies it; lastStartTime uses the same
     * unit.
     */
    private final int sessionId;
    private final String sessionKey;
    private final int lastStartTime;

    public SessionInfo(int sessionId, String sessionKey, int lastStartTime) {
        this.sessionId = sessionId;
        this.sessionKey = sessionKey;
        this.lastStartTime = lastStartTime;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getLastStartTime() {
        return lastStartTime;
    }
}

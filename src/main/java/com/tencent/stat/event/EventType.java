/*
 * Event kinds, each carrying the fixed integer code that getValue returns.
 */
package com.tencent.stat.event;

/**
 * 事件类型
 */
public enum EventType {
    SESSION_ENV(2),
    NETWORK_DETECTOR(1005);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

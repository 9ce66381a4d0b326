/*
 * Immutable event with one int, fixed at construction and read through getType.
 */
package com.garnetia.jiyi.event;

/**
 * Posted when a reward video closes; type is the "pos" that started it.
 */
public class LockEvent {
    private final int type;

    public LockEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

package com.garnetia.jiyi.event;

/**
 * Posted when the reward video started with pos 100 closes.
 */
public class LockMoreEvent {
}

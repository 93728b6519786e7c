package com.sy277.app.push;

/**
 * EventBus event for a push message having arrived; screens that show message counts refresh
 * them when they receive it.
 */
public class PushEvent {
}

/*
 * Every caller goes through the same default EventBus instance, so registering, unregistering and
 * posting all meet on one bus.
 */
package com.torrelin.communal;

import com.torrelin.communal.bean.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers with the default EventBus and posts Events to them.
 */
public class EventBusUtil {

    /**
     * A subscriber only receives events posted after it registers; unregister it when its owner
     * goes away.
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}

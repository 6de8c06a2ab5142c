package app.util;

/**
 * The EventBus calls of EventBusUtils under the name these callers use.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        EventBusUtils.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusUtils.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBusUtils.post(event);
    }
}

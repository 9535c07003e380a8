// Stands in for the event bus library's subscription (not served): one annotated method of one receiver.
package lib.event.bus;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class EventSubscription {
    public Reference<Object> subscriberRef;
    final Method method;

    EventSubscription(Object subscriber, Method method) {
        this.subscriberRef = new WeakReference<>(subscriber);
        this.method = method;
    }
}

// Stands in for the event bus library's dispatcher (not served): a small working replacement. Receivers' methods
// annotated with event.bus.api.Subscriber are registered by (parameter class, tag); events are delivered on the
// main thread; sticky events are kept until removed and replayed to receivers registered later.
package lib.event.bus;

import android.os.Handler;
import android.os.Looper;

import event.bus.api.Subscriber;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {

    public final SubscriberRegistry subscriberRegistry = new SubscriberRegistry();
    public final StickyHandler stickyHandler = new StickyHandler();
    private final Handler main = new Handler(Looper.getMainLooper());

    public EventDispatcher(String desc) {
    }

    static String key(Class<?> type, String tag) {
        return type.getName() + "#" + tag;
    }

    public void register(Object subscriber) {
        for (Method m : subscriber.getClass().getMethods()) {
            Subscriber s = m.getAnnotation(Subscriber.class);
            if (s == null || m.getParameterTypes().length != 1) {
                continue;
            }
            String k = key(m.getParameterTypes()[0], s.tag());
            CopyOnWriteArrayList<EventSubscription> list = subscriberRegistry.subscriberMap.get(k);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                subscriberRegistry.subscriberMap.put(k, list);
            }
            boolean known = false;
            for (EventSubscription sub : list) {
                known |= sub.subscriberRef.get() == subscriber && sub.method.equals(m);
            }
            if (!known) {
                list.add(new EventSubscription(subscriber, m));
            }
        }
    }

    public void post(Object event, String tag) {
        for (Class<?> c = event.getClass(); c != null; c = c.getSuperclass()) {
            List<EventSubscription> list = subscriberRegistry.subscriberMap.get(key(c, tag));
            if (list != null) {
                for (EventSubscription sub : list) {
                    deliver(sub, event);
                }
            }
        }
    }

    public void postSticky(Object event, String tag) {
        stickyHandler.events.add(new Object[]{event, tag});
        post(event, tag);
    }

    /** Removes the sticky events of this class posted on this tag. */
    public void removeStickyEvent(Class<?> type, String tag) {
        for (Object[] e : stickyHandler.events) {
            if (type.isInstance(e[0]) && tag.equals(e[1])) {
                stickyHandler.events.remove(e);
            }
        }
    }

    void deliver(final EventSubscription sub, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                Object subscriber = sub.subscriberRef.get();
                if (subscriber != null) {
                    try {
                        sub.method.invoke(subscriber, event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            main.post(call);
        }
    }

    public static class SubscriberRegistry {
        public final Map<String, CopyOnWriteArrayList<EventSubscription>> subscriberMap = new ConcurrentHashMap<>();
    }

    public class StickyHandler {
        final List<Object[]> events = new CopyOnWriteArrayList<>();

        /** Replays the kept sticky events to the methods of this receiver that take them. */
        public void handleStickyEvents(Object subscriber) {
            for (Object[] e : events) {
                for (Method m : subscriber.getClass().getMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s != null && m.getParameterTypes().length == 1 && s.tag().equals(e[1])
                            && m.getParameterTypes()[0].isInstance(e[0])) {
                        deliver(new EventSubscription(subscriber, m), e[0]);
                    }
                }
            }
        }
    }
}

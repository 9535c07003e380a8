package com.valvatec.lock;

import com.selsatec.client.SelsaTec;

public class MyTracker {

    public static void sendEvent(String category, String action, String label, long value) {
        SelsaTec.track(category, action, label, (int) value);
    }
}

/*
 * Analytics backend contract: initialised with a context, code and referral, then sent events.
 */
package com.landavo.tracking;

import android.content.Context;

public interface Tracker {
    void init(Context context, String code, String referral);

    void track(String category, String action, String label, long value);
}

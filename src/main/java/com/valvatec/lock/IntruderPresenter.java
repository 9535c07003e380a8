package com.valvatec.lock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.data.Preference;
import com.valvatec.lib.view.IntruderCameraView;
import com.valvatec.lock.meta.Pref;

public class IntruderPresenter {

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because this starts from the application context, not
     * from an Activity.
     */
    public static void openIntruderActivity() {
        App.getContext().startActivity(new Intent(App.getContext(), IntruderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The lock's wrong-password hook: the chosen number of wrong passwords in a row takes a photo of the intruder
     * with the lock screen's camera view, kept with the locked app (the overlay's, or UnlockApp's).
     */
    public static void onWrongPassword(View lockView, int wrongCount) {
        if (!Pref.isIntruderEnabled()) {
            return;
        }
        String[] slots = lockView.getResources().getStringArray(R.array.intruder_slot);
        // The stored slot is an index into R.array.intruder_slot, whose entries are wrong-password
        // counts. The photo fires only when the count exactly equals that number, not on later
        // attempts.
        if (wrongCount == Integer.parseInt(slots[Preference.getIntruderSlot()])) {
            Context context = lockView.getContext();
            // If no locked package is known, the photo is kept under this app's own package.
            String pkg = context instanceof PatternActivity ? ((PatternActivity) context).lockedPackage
                    : ThemeBridgeImpl.instance.lockedPackage;
            ((IntruderCameraView) lockView.findViewById(R.id.capture)).startCapture(pkg == null ? context.getPackageName() : pkg);
        }
    }

}

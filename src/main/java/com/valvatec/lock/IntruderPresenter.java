package com.valvatec.lock;

import android.content.Intent;

public class IntruderPresenter {

    public static void openIntruderActivity() {
        App.getContext().startActivity(new Intent(App.getContext(), IntruderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}

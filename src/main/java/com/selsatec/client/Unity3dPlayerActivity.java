/*
 * Short-lived activity that runs one SelsaTec action from an intent. The static launchers encode
 * the action in extras: "work" 1 means pay with "bill", and 2 means a user-center action chosen by
 * "type" with optional "params". onCreate decodes these extras and dispatches. onActivityResult
 * forwards the result to SelsaTec and then finishes. Unknown work or type values, missing
 * challenge params, and any exception finish the activity at once.
 */
package com.selsatec.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Unity3dPlayerActivity extends Activity {
    public static void launch(Context context, int bill) {
        Intent intent = new Intent(context, Unity3dPlayerActivity.class);
        intent.putExtra("bill", bill);
        intent.putExtra("work", 1);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context; the flags are
        // combined with a bitwise OR.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    }

    public static void launchUserCenter(Context context, int type, String... params) {
        Intent intent = new Intent(context, Unity3dPlayerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("work", 2);
        // With no varargs this is an empty array; a challenge passes level then value.
        intent.putExtra("params", params);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded before finish so SelsaTec sees it while this activity still
        // exists.
        SelsaTec.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SelsaTec receives this activity before any action runs.
        SelsaTec.onResume(this);
        try {
            // A missing "work" defaults to 1, so a bare intent is treated as pay with bill 0.
            int work = getIntent().getIntExtra("work", 1);
            if (work == 1) {
                SelsaTec.pay(getIntent().getIntExtra("bill", 0));
            } else if (work == 2) {
                // A missing "type" defaults to 4, which means login.
                int type = getIntent().getIntExtra("type", 4);
                String[] params;
                switch (type) {
                    case 1:
                        SelsaTec.like();
                        // The activity stays open after dispatch and is finished later in
                        // onActivityResult.
                        return;
                    case 2:
                        params = getIntent().getStringArrayExtra("params");
                        if (params != null) {
                            // An array with fewer than two entries throws here, and the catch
                            // below then finishes the activity.
                            SelsaTec.challenge(params[0], params[1]);
                            return;
                        } else {
                            finish();
                            return;
                        }
                    case 3:
                        SelsaTec.invite();
                        return;
                    case 4:
                        SelsaTec.login();
                        return;
                    default:
                        finish();
                        return;
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}

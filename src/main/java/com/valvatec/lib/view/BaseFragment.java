package com.valvatec.lib.view;

import android.app.Fragment;
import android.os.Bundle;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments. After recreation only onRestoreState runs, even when
        // arguments are present.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        } else if (getArguments() != null) {
            onReadArguments(getArguments());
        }
    }

    protected void onRestoreState(final Bundle savedInstanceState) {
    }

    protected void onReadArguments(final Bundle bundle) {
    }
}

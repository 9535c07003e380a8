package com.valvatec.lock;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.MediaCore;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;

import java.io.File;

/**
 * Shows one picture of a gallery album or of the vault; its button hides it or puts it back
 */
public class PictureViewer extends Activity implements View.OnClickListener {
    boolean normalMode;
    int entryIndex;
    String name;
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // normal true means the file is in the gallery and the button hides it. False means it is
        // in the vault and the button restores it.
        normalMode = getIntent().getBooleanExtra("normal", false);
        entryIndex = getIntent().getIntExtra("entry", 0);
        // The "name" extra is a path and must be present; the title shows its last part.
        name = getIntent().getStringExtra("name");
        id = getIntent().getLongExtra("id", 0);
        setContentView(getLayoutRes());
        ((TextView) findViewById(R.id.title)).setText(new File(name).getName());
        ImageButton button = (ImageButton) findViewById(R.id.encrypt);
        button.setImageResource(normalMode ? R.drawable.ic_action_secure : R.drawable.ic_action_not_secure);
        ((TextView) findViewById(R.id.encrypt_label)).setText(normalMode ? R.string.hide : R.string.unhide);
        button.setOnClickListener(this);
        show();
    }

    int getLayoutRes() {
        return R.layout.picture_viewer;
    }

    /**
     * With entryIndex, this picks the vault folder for restoring.
     */
    int getMediaType() {
        return 0;
    }

    /**
     * Where the file is now: its gallery path, or its place in the safe storage
     */
    String getFilePath() {
        return normalMode ? name : MediaCore.getSafeFile(name).getAbsolutePath();
    }

    void show() {
        ((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeFile(getFilePath()));
    }

    @Override
    public void onClick(View v) {
        boolean done;
        if (normalMode)
            done = HandleFileService.hideFile(NormalApi.getInstance(this).getFolder(entryIndex), name, id);
        else
            done = HandleFileService.restoreFile(SafeApi.getInstance(this).getFolder(getMediaType(), entryIndex), name, id);
        // On failure the viewer stays open and sets no result.
        if (done) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

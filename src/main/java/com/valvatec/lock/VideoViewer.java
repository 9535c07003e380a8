package com.valvatec.lock;

import android.widget.MediaController;
import android.widget.VideoView;

import com.applockmaster.applock.galaxy.R;

/**
 * Plays one video of a gallery album or of the vault; its button hides it or puts it back
 */
public class VideoViewer extends PictureViewer {

    @Override
    int getLayoutRes() {
        return R.layout.video_viewer;
    }

    @Override
    int getMediaType() {
        return 1;
    }

    @Override
    void show() {
        VideoView video = (VideoView) findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getFilePath());
        video.start();
    }
}

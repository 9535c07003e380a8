// Stand-in for the Sketch image library's settings (me.xiaopan.sketch.Configuration).
package me.xiaopan.sketch;

import me.xiaopan.sketch.display.ImageDisplayer;

public class Configuration {
    ImageDisplayer displayer;

    /** a boolean setting of the library (the app turns it off; nothing here depends on it) */
    public Configuration b(boolean value) {
        return this;
    }

    /** the default displayer */
    public Configuration a(ImageDisplayer imageDisplayer) {
        displayer = imageDisplayer;
        return this;
    }
}

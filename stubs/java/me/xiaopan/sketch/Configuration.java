// Stand-in for the Sketch image library's settings (me.xiaopan.sketch.Configuration).
package me.xiaopan.sketch;

import me.xiaopan.sketch.display.ImageDisplayer;

public class Configuration {
    boolean flag = true;
    ImageDisplayer displayer;

    /** a boolean setting of the library (the app turns it off) */
    public Configuration b(boolean value) {
        flag = value;
        return this;
    }

    /** the default displayer */
    public Configuration a(ImageDisplayer imageDisplayer) {
        displayer = imageDisplayer;
        return this;
    }
}

// Stand-in for the Sketch image library's cross-fading displayer (me.xiaopan.sketch.display.TransitionImageDisplayer).
package me.xiaopan.sketch.display;

public class TransitionImageDisplayer implements ImageDisplayer {
}

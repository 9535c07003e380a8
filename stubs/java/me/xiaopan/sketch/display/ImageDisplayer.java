// Stand-in for the Sketch image library's displayer type (me.xiaopan.sketch.display.ImageDisplayer).
package me.xiaopan.sketch.display;

public interface ImageDisplayer {
}

package com.valvatec.lock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubs.server.DataServer;
import stubs.server.NewsServer;
import stubs.server.SdkConfigServer;

import static org.robolectric.Shadows.shadowOf;

// The start (README): the stand-in servers on 127.0.0.1, App from the manifest, the launcher intent, and a PNG of
// the screen in target/screens/launcher.png. Not part of the test suite (no *Test name): mvn test -Dtest=StartScreen
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
	static SdkConfigServer sdkServer;
	static NewsServer newsServer;
	static DataServer dataServer;

	// before Robolectric creates App, whose onCreate starts the SDK
	@BeforeClass
	public static void startServers() throws Exception {
		sdkServer = new SdkConfigServer(SdkConfigServer.PORT, SdkConfigServer.DATA);
		newsServer = new NewsServer(NewsServer.PORT);
		// Serves files from stubs/data, a path relative to the working directory, which is the
		// project root under mvn.
		dataServer = new DataServer(new File("stubs/data")).start();
	}

	@AfterClass
	public static void stopServers() {
		sdkServer.stop();
		newsServer.stop();
		dataServer.stop();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class comes from the manifest's launch intent; the cast is unchecked.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// A second of main-looper time lets delayed posts run before the screen is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		View screen = activity.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so the decor view must have been laid out
		// by setup().
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// mkdirs returns false when the directory already exists; the result is not needed.
		dir.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(dir, "launcher.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("started " + app.getClass().getName() + ", launcher " + launcher.getName() + ", screen in target/screens/launcher.png");
	}
}

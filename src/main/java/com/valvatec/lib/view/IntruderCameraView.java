package com.valvatec.lib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.IntruderApi;
import com.valvatec.data.Preference;
import com.valvatec.lock.meta.Pref;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class IntruderCameraView extends SurfaceView implements SurfaceHolder.Callback {

	Camera camera;
	SoundPool soundPool;
	int soundId;

	public IntruderCameraView(Context context) {
		super(context);
		registerCallback();
	}

	public IntruderCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerCallback();
	}

	public IntruderCameraView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		registerCallback();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public IntruderCameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		registerCallback();
	}

	private void registerCallback() {
		getHolder().addCallback(this);
	}

	/**
	 * 
	 * Start snapping a photo.
	 * 
	 * @param path
	 *        Path handed to {@link IntruderApi} together with the captured photo.
	 */
	public void startCapture(final String path) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean res = openCamera();
				if (res) {
					startPreview(path);
				}
			}
		}).start();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (soundPool == null) {
			soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			soundId = soundPool.load(getContext(), R.raw.shutter, 0);
		}
	}

	boolean openCamera() {
		boolean res;
		if (!Pref.isCaptureEnabled()) {
			res = false;
		} else {
			try {
				if (Camera.getNumberOfCameras() > 1) {
					camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
				} else {
					camera = Camera.open();
				}
				res = true;
			} catch (Exception e) {
				e.printStackTrace();
				res = false;
			} catch (Error e) {
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	void startPreview(final String path) {
		try {
			Camera.Parameters parameters = camera.getParameters();
			final Camera.Size size = chooseOptimalSize(parameters.getSupportedPictureSizes(), 240, 320);
			final Camera.Size realSize = findPictureSizeByRatio(camera, size);
			parameters.setPictureSize(realSize.width, realSize.height);
			camera.setParameters(parameters);
			camera.setPreviewDisplay(getHolder());
			camera.startPreview();
			getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (camera != null) {
						camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
							@Override
							public void onPreviewFrame(final byte[] data, final Camera camera) {
								new Thread(new Runnable() {
									@Override
									public void run() {
										try {
											if (soundPool != null && Preference.isShutterSoundEnabled()) {
												soundPool.play(soundId, 1f, 1f, 1, 0, 1f); }
											Camera.Parameters parameters = camera.getParameters();
											int width = parameters.getPreviewSize().width;
											int height = parameters.getPreviewSize().height;
											YuvImage image = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);
											ByteArrayOutputStream baos = new ByteArrayOutputStream();
											image.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
											byte[] rawImage = baos.toByteArray();
											final Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
											Bitmap rotatedBitmap = rotateBitmap(bitmap, -90);
											boolean res = IntruderApi.savePhoto(rotatedBitmap, path);
											if (res) {
												Pref.setPhotoTaken(true);
											}
										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											releaseCamera();
										}
									}
								}).start();
							}
						});
					}
				}
			}, 1000L);
		} catch (Exception e) {
			e.printStackTrace();
			releaseCamera();
		} catch (Error e) {
			e.printStackTrace();
			releaseCamera();
		}
	}

	/**
	 * 
	 * Stops the preview and releases the camera, if it is open.
	 */
	public synchronized void releaseCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	public static Bitmap rotateBitmap(Bitmap source, int angle) {
		int w = source.getWidth();
		int h = source.getHeight();
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
		source.recycle();
		return bitmap;
	}

	/**
	 * 
	 * Find the tallest supported picture size with the same ratio as <code>origin</code>,
	 * or the tallest supported size if none matches.
	 * 
	 * */
	private Size findPictureSizeByRatio(final Camera camera, final Size origin) {
		if (camera == null) {
			return null;
		}
		List<Size> sizeList = camera.getParameters().getSupportedPictureSizes();
		Size result = camera.new Size(0, 0);
		double targetRatio = ((double) origin.width) / ((double) origin.height);
		double ratioThreshold = 0.01f;
		for (Size size : sizeList) {
			double currentRatio = (double) size.width / (double) size.height;
			if (Math.abs(currentRatio - targetRatio) > ratioThreshold) { continue; }
			if (size.height > result.height) {
				result = size;
			}
		}
		if (result.height == 0) {
			for (Size size : sizeList) {
				if (size.height > result.height) {
					result = size;
				}
			}
		}
		return result;
	}

	protected Camera.Size chooseOptimalSize(final List<Camera.Size> sizes, final int minPictureHeight, final int maxPictureHeight) {
		if (sizes == null) {
			return null;
		}
		Camera.Size size = null;
		double ratioThreshold = 0.01;
		double targetRatio = 4.0 / 3.0;
		double distance = Double.MAX_VALUE;
		for (int i = 0; i < sizes.size(); i++) {
			Camera.Size size1 = sizes.get(i);
			double x1 = (size1.width) / (double) (size1.height);
			if (Math.abs(x1 - targetRatio) > ratioThreshold) { continue; }
			if (Math.abs(size1.height - maxPictureHeight) < distance) {
				size = size1;
				distance = Math.abs(size1.height - maxPictureHeight);
			}
		}
		if (size == null) {
			distance = Double.MAX_VALUE;
			for (int i = 0; i < sizes.size(); i++) {
				Camera.Size size1 = sizes.get(i);
				if (Math.abs(size1.height - maxPictureHeight) < distance) {
					size = size1;
					distance = Math.abs(size1.height - maxPictureHeight);
				}
			}
		}
		return size;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			if (soundPool != null) {
				soundPool.unload(soundId);
				soundPool.release();
				soundPool = null;
			}
			releaseCamera();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}

}

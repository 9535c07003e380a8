/*
 * Writes a bitmap to a file as JPEG at quality 100 and returns true only when the compress call
 * reports success; a null argument or an IOException gives false, and the stream is closed in
 * every case.
 */
package com.norvomex.test.themecatch;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCacheHelper {
	public static boolean saveBitmap(File file, Bitmap bitmap){
		boolean res = false;
		if (file != null && bitmap != null)
		{
			BufferedOutputStream bos = null;
			try {
				bos = new BufferedOutputStream(new FileOutputStream(file));
				res = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (bos != null) {
					try {
						bos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return res;
	}
}

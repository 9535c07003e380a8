/*
 * Shows the cached bitmap only if the view's tag still holds this task's URL.
 */
package com.selsatec.our;

final class ShowImageTask implements Runnable {
	final LoadImageTask task;

	ShowImageTask(LoadImageTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (task.url.equals(task.view.getTag()))
			task.view.setImageBitmap(task.loader.bitmapCache
					.get(task.url));
	}
}

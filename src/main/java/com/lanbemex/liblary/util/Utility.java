package com.lanbemex.liblary.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class Utility {
	/**
	 * The default loading dialog: an indeterminate progress indicator that can't be cancelled.
	 */
	public static Dialog DefaultProgressDialog(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(context));
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * Takes the bitmap off the view, then recycles it.
	 */
	public static void recycleBitmap(ImageView imageView) {
		Drawable drawable = imageView.getDrawable();
		// The view is cleared first so it never draws the bitmap after recycle, which would throw.
		imageView.setImageDrawable(null);
		// Other drawables are only detached, not freed.
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null) {
				bitmap.recycle();
			}
		}
	}
}

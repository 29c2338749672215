/*
 * Turns touch gestures into an image matrix: one finger moves the picture, and two fingers scale
 * it about their midpoint. Each gesture first copies the current matrix into savedMatrix, and
 * every move rebuilds matrix from that copy, so the finger offsets count from where the gesture
 * began rather than adding up. Every new matrix goes to this view and to the linked view. A bitmap
 * set without a matrix is centred again each time the view's size changes, until the first drag or
 * zoom.
 */
package com.teltelio.anysketch.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that is dragged with one finger and pinch-zoomed with two. A view linked by
 * setTargetImg gets the same matrix on every change, so both move together.
 */
public class MyImageView extends ImageView {
	/**
	 * The gesture state: NONE ignores moves, DRAG is set by the first finger down, and ZOOM is set
	 * by a second finger down that lands more than 10 px away.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	/**
	 * matrix is the one shown; savedMatrix holds it as it was when the current gesture began.
	 */
	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	/**
	 * start is the first finger's down point; mid is the pinch pivot, fixed at the second finger's
	 * down.
	 */
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private int mode = NONE;
	/**
	 * The finger spacing at the second finger down, and the divisor of the zoom ratio. Zooming
	 * only starts when it is above 10, which keeps the ratio away from tiny divisors.
	 */
	private float oldDist;
	/**
	 * These bounds apply to the absolute scale read from MSCALE_X. Both start at 1, so pinching
	 * can't change the scale until setImageBitmap passes wider bounds.
	 */
	private float minZoom = 1f;
	private float maxZoom = 1f;
	// true while the picture is to be centred whenever the view gets its size
	private boolean centre;
	private MyImageView targetImg;

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ImageView only uses setImageMatrix under the MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
	}

	public void setTargetImg(MyImageView targetImg) {
		this.targetImg = targetImg;
	}

	/**
	 * Shows the bitmap with the given matrix, or centred when it is null, and keeps its zoom
	 * between minZoom and maxZoom.
	 */
	public void setImageBitmap(Bitmap bitmap, Matrix matrix, float minZoom, float maxZoom) {
		this.minZoom = minZoom;
		this.maxZoom = maxZoom;
		// The bitmap must be set before centreImage runs, because centreImage reads the drawable's
		// intrinsic size.
		setImageBitmap(bitmap);
		// A null matrix turns centring on. It stays on until a gesture moves the picture, so
		// onSizeChanged can centre it again once the view has its real size.
		centre = matrix == null;
		if (centre) {
			centreImage();
		} else {
			// The matrix is copied in, so later changes to the caller's matrix don't reach this
			// view. No zoom clamp is applied to the given matrix here.
			this.matrix.set(matrix);
			applyMatrix();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (centre) {
			centreImage();
		}
	}

	private void centreImage() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// The picture is translated only, with no scaling. For a 400x300 view and a 200x100
		// bitmap, the offset is (100, 100); a bitmap larger than the view gets negative offsets,
		// which keeps its middle at the view's middle.
		matrix.setTranslate((getWidth() - drawable.getIntrinsicWidth()) / 2f,
				(getHeight() - drawable.getIntrinsicHeight()) / 2f);
		applyMatrix();
	}

	private void applyMatrix() {
		// Setting the same matrix on both views keeps the two layers in step.
		setImageMatrix(matrix);
		if (targetImg != null) {
			targetImg.setImageMatrix(matrix);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				savedMatrix.set(matrix);
				start.set(event.getX(), event.getY());
				mode = DRAG;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				oldDist = spacing(event);
				// With the fingers 10 px apart or less, the mode stays as it was, so moves go on
				// dragging by the first finger.
				if (oldDist > 10f) {
					savedMatrix.set(matrix);
					// The pivot is fixed for the whole pinch; later finger moves change only the
					// spacing.
					mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
					mode = ZOOM;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					matrix.set(savedMatrix);
					matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
				} else if (mode == ZOOM && event.getPointerCount() > 1) {
					float[] values = new float[9];
					savedMatrix.getValues(values);
					// For example, a saved scale of 1 and a spacing going from 40 to 80 give a
					// zoom of 2. The clamp then bounds it, and dividing by the saved scale turns
					// the absolute target into the factor for postScale. Only MSCALE_X is read,
					// which matches the equal x and y factors that postScale is given.
					float zoom = values[Matrix.MSCALE_X] * spacing(event) / oldDist;
					zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
					float scale = zoom / values[Matrix.MSCALE_X];
					matrix.set(savedMatrix);
					matrix.postScale(scale, scale, mid.x, mid.y);
				} else {
					break;
				}
				// Any real move stops the re-centring, so a later size change won't snap the
				// picture back.
				centre = false;
				applyMatrix();
				break;
			case MotionEvent.ACTION_UP:
			// Lifting any finger ends the gesture. The remaining finger's moves are ignored until
			// the next ACTION_DOWN.
			case MotionEvent.ACTION_POINTER_UP:
				mode = NONE;
				break;
		}
		// Returning true for every event keeps the rest of the gesture coming to this view.
		return true;
	}

	/**
	 * The distance between pointers 0 and 1; the caller must make sure two pointers exist.
	 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}

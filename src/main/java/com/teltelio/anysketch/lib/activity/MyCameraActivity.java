/*
 * Loads two stored images, the original and an adjusted copy, and shows them in two MyImageViews
 * beside a CameraSurfaceView, with a seek bar that sets the original's alpha. onCreate reads the
 * CoreActivity from the intent, decodes both PNGs from the app's files directory, turns landscape
 * images to portrait and scales them to the screen. A bottom menu fades out on a tap or after
 * three seconds without input, and the arrow button slides it down to just its arrow row. The
 * flags visible, burrow, moveUpFlag and fadeInFlag are shared between the menu methods and the two
 * animation listeners. Back releases the camera on a worker thread before the activity finishes.
 */
package com.teltelio.anysketch.lib.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lanbemex.liblary.util.Utility;
import com.teltelio.anysketch.lib.R;
import com.teltelio.anysketch.lib.delegate.CoreActivityDelegate;
import com.teltelio.anysketch.lib.inter.CoreActivity;
import com.teltelio.anysketch.lib.view.CameraSurfaceView;
import com.teltelio.anysketch.lib.view.MyImageView;

public class MyCameraActivity extends Activity {
	/**
	 * Key of the serializable CoreActivity extra; callers must set it, because onCreate calls
	 * onLoad on the result without a null check.
	 */
	public static final String EXTRA_NAME = "EXTRA_NAME";
	
	MyImageView image_mono; 
	MyImageView image_original;
	SeekBar seekBar;
	CameraSurfaceView surface_camera;
	Handler handler = new Handler();
	Handler handlerAlpha = new Handler();
	/**
	 * Length in milliseconds of every fade and slide of the bottom menu.
	 */
	private long animDuration = 125;

	AlphaAnimation alphaAnimationIn;
	AlphaAnimation alphaAnimationOut;
	private View view_bottom_command;
	private View view_seekbar_frame;
	private View view_button_frame;
	private Button button_arrow;
	private ToggleButton button_focus;
	private ToggleButton button_gyro;
	/**
	 * Tells animListenerAlpha whether the running fade shows or hides the bar.
	 */
	private boolean fadeInFlag;
	/**
	 * False while the bar slides down, so animListenerMove hides the two frames when the slide
	 * ends.
	 */
	private boolean moveUpFlag;
	private boolean isVisible() { return visible; }
	/**
	 * What a tap on the image tests to choose between hiding and showing the menu.
	 */
	private boolean visible = true;
	private boolean isBurrow() {return burrow;}
	/**
	 * True while the bar is slid down to its arrow row; the arrow button and showBottomView branch
	 * on it.
	 */
	private boolean burrow = false;
	private Button button_left_alpha;
	private Button button_right_alpha;
	Dialog dialog;
	private boolean isKorea() { return korea; }
	/**
	 * Set in onCreate from the character image name and used to choose the banner and its click
	 * callback.
	 */
	private boolean korea = false;
    @Override
    protected void onStart() {
    	super.onStart();
    	coreActivity.getDelegate().deleteGarbageImage(this);
    }
	@Override
	protected void onResume() {
		super.onResume();
        // Each resume starts the three-second hide timer, so the menu goes away unless it is
        // touched.
        handlerStart();
	}
	private CoreActivity coreActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		coreActivity =
	    		(CoreActivity) getIntent().getSerializableExtra(MyCameraActivity.EXTRA_NAME);
		
		setContentView(R.layout.my_camera);
		coreActivity.onLoad();
		image_original = (MyImageView)findViewById(R.id.image_original);
		image_mono = (MyImageView)findViewById(R.id.image_mono);
		
		surface_camera = (CameraSurfaceView)findViewById(R.id.surface_camera);
		seekBar = (SeekBar)findViewById(R.id.modifi_seek_bar);
		button_focus = (ToggleButton)findViewById(R.id.btn_focus);
		// The focus toggle is checked before its listener is attached, so this does not start an
		// autofocus.
		button_focus.setChecked(true);
		button_gyro =  (ToggleButton)findViewById(R.id.btn_gyro);
		button_focus.setOnCheckedChangeListener(checkedListener);
		button_gyro.setOnCheckedChangeListener(checkedListener);
		view_bottom_command = findViewById(R.id.bottom_menu);
		view_seekbar_frame = findViewById(R.id.seekbar_frame);
		view_button_frame = findViewById(R.id.button_frame);

		view_seekbar_frame.setOnClickListener(buttonClicked);
		view_button_frame.setOnClickListener(buttonClicked);
		button_arrow = (Button) findViewById(R.id.btn_top_arrow);

		button_left_alpha = (Button)findViewById(R.id.btn_left_min_image);
		button_right_alpha = (Button)findViewById(R.id.btn_right_max_image);

		button_arrow.setOnClickListener(buttonClicked);
		button_left_alpha.setOnClickListener(buttonClicked);
		button_right_alpha.setOnClickListener(buttonClicked);
        dialog = Utility.DefaultProgressDialog(this);
		
		image_mono.setTargetImg(image_original);
		
		// The range 0 to 255 is passed straight to setAlpha as the original image's opacity.
		seekBar.setMax(255);
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {}
			public void onStartTrackingTouch(SeekBar seekBar) {}
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Every move of the bar also restarts the hide timer.
				image_original.setAlpha(progress);
                handlerStart();
			}
		});
		DisplayMetrics metrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 
		deviceW = metrics.widthPixels;
		deviceH = metrics.heightPixels;
		
		// Both files must exist: if the original is missing, bitmap is null and the width check
		// below throws.
		bitmap = BitmapFactory.decodeFile(
				getApplicationContext().getFilesDir().getPath()+"/orignalImage.png");
		monoBitmap = BitmapFactory.decodeFile(
				getApplicationContext().getFilesDir().getPath()+"/adjustImage.png");
		
		// A landscape original is turned -90 degrees, and the adjusted copy gets the same matrix
		// so both stay the same shape.
		if (bitmap.getWidth() > bitmap.getHeight()) {
			Matrix mat = new Matrix();
			mat.setRotate(-90);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
			monoBitmap = Bitmap.createBitmap(monoBitmap, 0, 0, monoBitmap.getWidth(), monoBitmap.getHeight(), mat, true);
		}
		
		// bitmapResize already sets both images; the next two calls set them again with
		// MyImageView's extra arguments.
		bitmapResize();
		image_original.setImageBitmap(bitmap, null , 0.5f , 3);
		image_mono.setImageBitmap(monoBitmap, null , 0.5f , 3);
		
		// 76 of 255 starts the original at about 30 percent opacity.
		seekBar.setProgress(76);
		
		image_mono.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// The touch-down point is kept so the release can measure how far the
						// finger moved.
						x = event.getX();
						y = event.getY();
						break;
					case MotionEvent.ACTION_UP: {
						
						float moveX = Math.abs(x - event.getX());
						float moveY = Math.abs(y - event.getY());
						
						// a tap without dragging toggles the bottom menu
						if (moveX < 10.0f && moveY < 10.0f){
							handlerStart();
							if (isVisible())
								hideBottomView();
							else showBottomView();
							
							// The tap is consumed here; a drag falls through and returns false.
							return true;
						}
						break;
					}
				}
				return false;
			}
			
		});

		// Only the free version shows the banner.
		if (coreActivity.isFreeVersion()) {
			String imageName = getString(R.string.character_imageName);
			korea = imageName.equals("ctgr_character_ko.png");
			ImageView bottomImage = (ImageView)findViewById(R.id.image_banner);
			
			if (isKorea())
				bottomImage.setBackgroundResource(R.drawable.banner_11st);
			else {

				// banner drawable is picked by offset from banner_paid_jp
				int bannerOffset = 0;
				if (imageName.equals("ctgr_character_us.png")) {
					bannerOffset = 2;
				} else if (imageName.equals("ctgr_character_jp.png")) {
					bannerOffset = 0;
				}
				bottomImage.setBackgroundResource(R.drawable.banner_paid_jp+bannerOffset);
			}
			
			// The callback fires from onTouch for whatever event arrives, not from a click, and
			// the listener returns false.
			bottomImage.setOnTouchListener(new OnTouchListener() {
				
				public boolean onTouch(View v, MotionEvent event) {
					if (isKorea()) {
						coreActivity.on11stBannerClick();
					}
					else coreActivity.onBannerClick();
					
					return false;
				}
			});
		}
	}
	@Override
	public void onBackPressed() {
		// The progress dialog stays up while the camera is released off the main thread; finish is
		// posted back through handler only after release returns.
		dialog.show();
		new Thread(new Runnable() {
			public void run() {
				surface_camera.mCamera.release();
				handler.post(new Runnable() {
					public void run() {
						dialog.dismiss();
						finish();
					}
				});
			}
		}).start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases both image bitmaps and clears the delegate's gallery flag.
		Utility.recycleBitmap(image_mono);
		Utility.recycleBitmap(image_original);
        CoreActivityDelegate.isGallayImage = false;
		// Drops a pending hide so it cannot run after the activity is destroyed.
		handlerAlpha.removeMessages(0);
	}
	int deviceW;
	int deviceH;
	float x;
	float y;
	
	/**
	 * Scales both bitmaps to fit the screen while keeping their shape. With a 1080x1920 screen and
	 * a 600x800 image, scale is 1920/800 = 2.4, giving 1440x1920; the width overflows by 360, so
	 * the height loses 360*1920/1440 = 480, ending at 1080x1440.
	 */
	private void bitmapResize() {
		int gapX = 0;
		int gapY = 0;
		double scale = 0;
		// A wide image is scaled to the screen width and a tall or square one to the screen
		// height; the checks below trim whichever side still overflows.
		if (bitmap.getWidth() > bitmap.getHeight()) {
			scale = (double)deviceW / bitmap.getWidth();
		} else {
			scale = (double)deviceH / bitmap.getHeight();
		}
		int resizeX = (int)(bitmap.getWidth() * scale);
		int resizeY = (int)(bitmap.getHeight() * scale);
		
		// If the result still overflows, the overflow is taken off that side and the same share
		// off the other, so each size fits the screen and the aspect ratio is kept.
		if (deviceH < resizeY) {
			gapY = resizeY - deviceH;
			// Integer arithmetic, so the trimmed side can lose up to one pixel of ratio.
			resizeX -= gapY * resizeX / resizeY;
			resizeY -= gapY;
		}
		if (deviceW < resizeX) {
			gapX = resizeX - deviceW;
			resizeY -= gapX * resizeY / resizeX;
			resizeX -= gapX;
		}
		// The adjusted copy is scaled to exactly the same size as the original so the two images
		// line up.
		bitmap = Bitmap.createScaledBitmap(bitmap, resizeX, resizeY, true);
		monoBitmap = Bitmap.createScaledBitmap(monoBitmap, resizeX, resizeY, true);
		
		image_original.setImageBitmap(bitmap);
		image_mono.setImageBitmap(monoBitmap);
	}
	/**
	 * Shows every part of the bar and fades it in; if the bar was slid down, it also slides up by
	 * 50 pixels and the arrow is set to point down again.
	 */
	private void showBottomView() {
		visible = true;
		fadeInFlag = true;
		view_bottom_command.setVisibility(View.VISIBLE);
		view_seekbar_frame.setVisibility(View.VISIBLE);
		view_button_frame.setVisibility(View.VISIBLE);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(animDuration);
		
		if (isBurrow()) {
			AnimationSet multi = new AnimationSet(true);
			animation.setFillEnabled(true);
			multi.addAnimation(animation);
			burrow = false;
			moveUpFlag = true;
			Animation animUp = new TranslateAnimation(0, 0, 50, 0);
			animUp.setDuration(animDuration);
			animUp.setAnimationListener(animListenerMove);
			animUp.setFillEnabled(true);
			multi.addAnimation(animUp);
			button_arrow.setBackgroundResource(R.drawable.btn_arrow_down);
			view_bottom_command.setAnimation(multi);

		} else {
			view_bottom_command.startAnimation(animation);

		}
	}

	Bitmap bitmap;
	Bitmap monoBitmap;
	/**
	 * visible turns false at once, but the bar is only set GONE when animListenerAlpha sees the
	 * fade end.
	 */
	private void hideBottomView() {
		visible = false;
		fadeInFlag = false;
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(animDuration);
		animation.setAnimationListener(animListenerAlpha);
		view_bottom_command.startAnimation(animation);
	}
    private native boolean nativeTestCall();

	/**
	 * Moves the bar down by its height minus the arrow's height, so only the arrow row stays on
	 * screen; a 300-pixel bar with a 60-pixel arrow moves 240 pixels.
	 */
	private void slideDownView() {
		moveUpFlag = false;
		burrow = true;
		
		float movey = view_bottom_command.getHeight() - button_arrow.getHeight();
		System.out.println("down move y = " + movey);
		Animation animDown = new TranslateAnimation(0, 0, 0, movey);
		animDown.setDuration(animDuration);
		animDown.setAnimationListener(animListenerMove);
		animDown.setFillEnabled(true);
		view_bottom_command.startAnimation(animDown);
		button_arrow.setBackgroundResource(R.drawable.btn_arrow_up);
		
	}
	/**
	 * The frames are made visible before the slide so they move up with the bar; a non-null set
	 * gets the slide added to it instead of having it started here.
	 */
	private void slideUpView(final AnimationSet multi) {
		burrow = false;
		moveUpFlag = true;
		view_seekbar_frame.setVisibility(View.VISIBLE);
		view_button_frame.setVisibility(View.VISIBLE);
		
		float movey = view_bottom_command.getHeight() - button_arrow.getHeight();
		System.out.println("up move y = " + movey);
		
		// Jumps the bar instantly to its slid-down offset and holds it there. The following
		// animation replaces it, so it starts from that offset itself and runs back to the
		// laid-out place.
		Animation tempAnim = new TranslateAnimation(0, 0, 0, movey);
		tempAnim.setDuration(0);
		tempAnim.setFillAfter(true);
		view_bottom_command.startAnimation(tempAnim);
		
		Animation animUp = new TranslateAnimation(0, 0, movey, 0);
		animUp.setDuration(animDuration);
		animUp.setAnimationListener(animListenerMove);
		animUp.setFillEnabled(true);
		if (multi != null) {
			multi.addAnimation(animUp);
		}
		else {
			view_bottom_command.startAnimation(animUp);
		}
		
		button_arrow.setBackgroundResource(R.drawable.btn_arrow_down);
		
	}

	/**
	 * Every click restarts the hide timer before the clicked view is handled.
	 */
	OnClickListener buttonClicked = new OnClickListener() {
		public void onClick(View v) {
			handlerStart();
			if (v == button_arrow) {
				if (isBurrow())
					slideUpView(null);
				else slideDownView();
			} else if (v == button_left_alpha) {
                seekBar.setProgress(0);
            } else if (v == button_right_alpha) {
                seekBar.setProgress(256);
            } else if (v == view_button_frame) {
            }
		}
	};
	/**
	 * Every check change restarts the hide timer; the focus toggle starts or cancels camera
	 * autofocus.
	 */
	OnCheckedChangeListener checkedListener = new OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			handlerStart();
			if (buttonView == button_focus) {
				if (isChecked)
					surface_camera.mCamera.autoFocus(autoFocusCallback);
				else surface_camera.mCamera.cancelAutoFocus();
			} else if (buttonView == button_gyro) {
				if (isChecked) {
					// Turning the gyro toggle on puts it straight back off and shows a notice.
					buttonView.setChecked(false);
					Toast.makeText(MyCameraActivity.this, "Update will be soon !!", Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	Handler h = new Handler();
	/**
	 * A failed focus unchecks the toggle, which through checkedListener cancels autofocus; a
	 * success leaves it checked without firing the listener again.
	 */
	AutoFocusCallback autoFocusCallback = new AutoFocusCallback() {
		public void onAutoFocus(boolean success, Camera camera) {
			if (success) button_focus.setChecked(true);
			else button_focus.setChecked(false);
		}
	};

	
	/**
	 * Serves both slides; only after a downward slide does it collapse the bar to its arrow row.
	 */
	AnimationListener animListenerMove = new AnimationListener() {
		public void onAnimationStart(Animation animation) {}
		
		public void onAnimationRepeat(Animation animation) {}
		
		public void onAnimationEnd(Animation animation) {
			if (!moveUpFlag) {
				view_seekbar_frame.setVisibility(View.GONE);
				view_button_frame.setVisibility(View.GONE);
			}
		}
	};
	/**
	 * In this class it is attached only to the fade-out, whose end removes the bar from the
	 * layout.
	 */
	AnimationListener animListenerAlpha = new AnimationListener() {
		public void onAnimationStart(Animation animation) {
			if (fadeInFlag) view_bottom_command.setVisibility(View.VISIBLE);
		}
		
		public void onAnimationRepeat(Animation animation) {}
		
		public void onAnimationEnd(Animation animation) {
			if (!fadeInFlag) {
				view_bottom_command.setVisibility(View.GONE);
			}
		}
	};
	// restarts the timer that hides the bottom menu after 3 seconds
	private void handlerStart() {
		// Posted runnables carry message code 0, so this drops the pending hide and at most one
		// timer is ever waiting.
		handlerAlpha.removeMessages(0);
		handlerAlpha.postDelayed(hideRunnable, 3000);
	}
	
	/**
	 * Runs on the main looper when the three-second timer ends.
	 */
	Runnable hideRunnable = new Runnable() {
		public void run() {
			hideBottomView();
		}
	};
}

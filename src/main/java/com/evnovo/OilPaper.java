/*
 * Hosts a Cocos2d-x game whose code lives in the native "game" library, and bridges it to camera,
 * gallery, cropping and dialogs. Static methods reach the running activity through the static
 * field c, which onCreate sets, so they fail with a null reference until onCreate has run. Picking
 * and cropping are handed to CoreActivityDelegate, and the results return through
 * onActivityResult. A successful crop shows the filtering dialog and notifies native code. onLoad
 * then closes any open dialog, and all dialog work is posted through the shared handler h.
 */
package com.evnovo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.lanbemex.liblary.util.Utility;
import com.teltelio.anysketch.lib.delegate.CoreActivityDelegate;
import com.teltelio.anysketch.lib.inter.CoreActivity;

import java.io.Serializable;

import org.cocos2dx.lib.Cocos2dxActivity;

public class OilPaper extends Cocos2dxActivity implements CoreActivity, Serializable{
	private static final long serialVersionUID = 5045648823171646070L;
	/**
	 * Created during class initialisation, so it is bound to the looper of the thread that first
	 * initialises this class, and posted runnables run there.
	 */
	static Handler h = new Handler();
	CoreActivityDelegate delegate;
	public static ProgressDialog progressDialog; 
	public static Dialog dialog;
	/**
	 * The one instance every static method uses; a later onCreate replaces it.
	 */
	public static OilPaper c;
	static{																					// native game library
		// Runs before any native method can be called, which needs the library loaded.
		System.loadLibrary("game");
	}
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }
	protected void onCreate(Bundle savedInstanceState) 										
	{
		super.onCreate(savedInstanceState);
		delegate = new CoreActivityDelegate(this);
		// Must be set before the next line, which passes c to build the default dialog.
		c = this;
		dialog = Utility.DefaultProgressDialog(c);
		progressDialog = new ProgressDialog(this);
	}
	private native void nativeCppFunc(String file);
	public static void cameraPicker(){
		c.instanceCameraPicker();
	}
	private void instanceCameraPicker(){
		delegate.onCameraPicker();
	}
	public static void calledImagePicker(){
		c.delegate.onGallaryPicker();
	}
	public static String getDocumentRoot(String fileName){
		return c.getApplicationContext().getFilesDir().getPath() + "/" + fileName;
		
	}
	public static void drawingImagePre(){
		
	}
	public static void drawingImage(){
		c.delegate.cameraActivityStart();
	}
	public static void finishedImageProccess(){
	}
	private native void onUserImageSelected();  
	@Override
	public void onActivityResult(int reqcode, int rescode, Intent data){
		Log.e("artcow","onActivityResult = reqcode = " +reqcode+" rescode = "+rescode+" data = " +data);
		// Only successful results are handled; any other result code does nothing.
		if(rescode==RESULT_OK){
			switch(reqcode){
			case CoreActivityDelegate.ACTION_REQUEST_GALLERY:
				delegate.onResultGallary(data);
				break;
			case CoreActivityDelegate.PICK_FROM_CAMERA:
				delegate.onResultCamera();
				break;
			case CoreActivityDelegate.CROP_FROM_CAMERA:
				// A crop that saved nothing is dropped, like a cancelled one.
				if (!delegate.onResultCropImage(data)) break;
				// preLoad only posts the dialog, so the native call below can run before the
				// dialog appears.
				preLoad(0);
				onUserImageSelected();
				break;
			}
		}
	}
	public static String jniTestFunc(String resource) { 								// looks up a string resource by name
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		int currentResId = c.getResources().getIdentifier(resource,
				"string", c.getPackageName());
		return c.getResources().getString(currentResId);
	}
	public static void onBackKey() {
		h.post(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(c)
				.setMessage(R.string.turnOff)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0,
									int arg1) {
								// The process is killed right after finish, so nothing keeps
								// running once the user confirms.
								c.finish();
								android.os.Process
										.killProcess(android.os.Process
												.myPid());
							}
						}).setNegativeButton("No", null)
				.show();

			}
		});
	
	}
	public static void preLoad(final int sig){
		h.post(new Runnable(){
			@Override
			public void run() {
					// 0 shows the filtering message and 1 shows the default dialog; any other
					// value posts a task that does nothing.
					switch(sig){
					case 0:																			// filtering progress message
						msgDialog();
						break;
					case 1:
						dialog.show();																				// default loading dialog
						break;
					}
			}
		});
	
	}
	private static void msgDialog() {
		progressDialog.setMessage(c.getResources().getString(R.string.IsFiltering));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	public static void afterLoad(){
		h.post(new Runnable(){
			@Override
			public void run() {
		        	// Both dialogs are checked separately, so either one or both can be closed in
		        	// one call.
		        	if(dialog.isShowing()){
		        		dialog.dismiss();
		        	}
		        	if(progressDialog.isShowing()){
		        		progressDialog.dismiss();
		        	}
							
			}
		});
	}

	
	public static void useToMovie() {
		// Hands a fixed video address to any app that handles ACTION_VIEW.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/mijbyUc0tiw")); 
		c.startActivity(i);
	}
	@Override
	public CoreActivityDelegate getDelegate() {
		return delegate;
	}
	@Override
	public void onBannerClick() {
		
	}
	@Override
	public boolean isFreeVersion() {
		return false;
	}
	@Override
	public void on11stBannerClick() {
		
	}
	@Override
	public void onLoad() {
		// Loading completion from the CoreActivity interface ends up in afterLoad.
		afterLoad();
	}
	
}

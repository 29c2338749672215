/*
 * Runs the photo pick, crop and save flow. onCameraPicker or onGallaryPicker starts an activity
 * for result, and the host then passes those results to onResultGallary, onResultCamera and
 * onResultCropImage. These share the static mImageCaptureUri, a temporary jpg in the external
 * AnySketch folder; onCameraPicker or onResultGallary must set it before onResultCamera starts the
 * crop. onResultCropImage shrinks the cropped bitmap and writes it as a PNG into app storage. For
 * gallery picks it records the temporary copy so that deleteGarbageImage can remove it from disk
 * and from the media store.
 */
package com.teltelio.anysketch.lib.delegate;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.teltelio.anysketch.lib.activity.MyCameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class CoreActivityDelegate implements Serializable {

	private static final long serialVersionUID = 7880188312125854554L;
	/**
	 * Request codes that come back with each result: 0 for the gallery chooser, 1 for the camera
	 * capture and 3 for the crop.
	 */
	public static final int ACTION_REQUEST_GALLERY = 0;
    public static final int PICK_FROM_CAMERA = 1;
    public static final int REQUEST_PICTURE = 2;
    public static final int CROP_FROM_CAMERA = 3;
    /**
     * Name of the single PNG in getFilesDir that every saved crop overwrites.
     */
    private static final String IMAGE_FILE_NAME = "cameraImage.png"; 
    
    /**
     * Static, so it survives across delegate instances; onResultGallary sets it and
     * deleteGarbageImage clears it, and it decides whether the temporary file is a gallery copy to
     * delete.
     */
    public static boolean isGallayImage = false;
    private String extraImagePath;
    /**
     * Static and shared by every instance; each new delegate overwrites cameraImageFile.
     */
    private static Uri mImageCaptureUri;
    private static File cameraImageFile;
    private static File savedImageDir;
    
    private Context context;
    
    /**
     * Gives each call a fresh name from the clock, e.g. millis 12345 gives tmp_12345.jpg; only the
     * folder is created here, never the file.
     */
    private Uri createSaveCropFile(){
        String url = "tmp_"+ System.currentTimeMillis() + ".jpg";
        return Uri.fromFile(new File(saveImagePath(), url));
    }
    
    /**
     * The context must be an Activity for the launch methods, which cast it.
     */
    public CoreActivityDelegate(Context context){
    	this.context = context;
    	cameraImageFile = new File(context.getFilesDir(), IMAGE_FILE_NAME); 
    }
	/**
	 * The camera app writes the full capture to the temporary URI; onResultCamera later crops that
	 * same URI.
	 */
	public void onCameraPicker(){
		mImageCaptureUri = createSaveCropFile();
    	tag(mImageCaptureUri.toString());
        Intent intent =  new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        ((Activity)context).startActivityForResult(intent, PICK_FROM_CAMERA);
	}
	
	/**
	 * The Intent from the chooser's result goes to onResultGallary.
	 */
	public void onGallaryPicker(){
		Intent intent = new Intent(Intent.ACTION_PICK );
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        ((Activity)context).startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), ACTION_REQUEST_GALLERY);
	}
	
	public void cameraActivityStart(){
		Intent intent = new Intent(context, MyCameraActivity.class );
		// The context itself is cast to Serializable for the extra, so a context that isn't
		// Serializable throws ClassCastException here.
		intent.putExtra(MyCameraActivity.EXTRA_NAME, (Serializable)context);
		context.startActivity(intent);
	}
	
	  /**
	   * Resolved once and cached in a static; mkdir creates only the last folder level and its
	   * result is ignored.
	   */
	  private File saveImagePath() {
		  if (savedImageDir == null) {
			String filePath = Environment.getExternalStorageDirectory()
	                  .getAbsolutePath()+"/AnySketch";
		  
			savedImageDir = new File(filePath);
		  
			  if (!savedImageDir.exists()) {
				  savedImageDir.mkdir();
			  } 
		  } 
		  return savedImageDir; 
	  }
	  
	  /**
	   * Deletes the media-store row whose DATA column equals the recorded path and then the file
	   * itself; both flags are reset on every call, so a second call does nothing.
	   */
	  public void deleteGarbageImage(Context context){
	    	if(isGallayImage){
	    		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				String where = MediaStore.Images.Media.DATA + " = ?";
				String[] selectionArgs = {extraImagePath};

				ContentResolver cr = context.getContentResolver();
				cr.delete(uri, where, selectionArgs);

				
				File f = new File(extraImagePath);
			    if(f.exists()){
				     f.delete();
			    } 
	    	}
	    	isGallayImage = false;
	    	extraImagePath = null;
	    }
	    
	  public void setGarbageImagePath(String path){
		  this.extraImagePath = path;
	  }
	  
	    void tag(String msg){
			Log.d("CoreActivityDelegate", "CoreActivityDelegate = "+ msg);
	    }
	    /**
	     * Returns false when the input can't be opened, including a null inputFile; write errors
	     * inside copyToFile are printed there and don't change the result.
	     */
	    public boolean copyImageFile(File inputFile, File outputFile){
	  		FileInputStream fis = null;
	  		try{
	  			fis = new FileInputStream(inputFile);
	  			copyToFile(fis, outputFile);
	  			return true;
	  		}catch(Exception e){
				e.printStackTrace();	
	  		}finally{
	    		try{
	    			fis.close();
	    		}catch(Exception e){
					e.printStackTrace();    			
	    		}
	    	}
	  		return false;
	  	}
	
	/**
	 * Copies in 1024-byte chunks until read reports end of stream; the caller keeps ownership of
	 * inputStream and closes it.
	 */
	private void copyToFile(InputStream inputStream, File destFile) {
	   FileOutputStream out = null;
	    try {
	        out = new FileOutputStream(destFile);
	        try {
	            byte[] buffer = new byte[1024];
	            int bytesRead = 0;
	            while ((bytesRead = inputStream.read(buffer)) > 0) {
	                out.write(buffer, 0, bytesRead);
	            }
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    } catch (FileNotFoundException e) {
	        e.printStackTrace();
	    } finally {
	        try {
	        	out.close();
	        }catch(Exception e){
	        	e.printStackTrace();
	        }
	    }
	}
	/**
	 * Scales so the shorter side becomes 600 while keeping the aspect ratio, enlarging small
	 * images too: 1200x800 gives 900x600, 800x1200 gives 600x900, and a square goes to the else
	 * branch and becomes 600x600.
	 */
	private Bitmap reSizeBitmap(Bitmap bitmap){
		int has = 600;
		int ww = bitmap.getWidth();
		int hh = bitmap.getHeight();
		int width = 600;
		int height = 600;
		float widthScale = 0f;
		float heightScale = 0f;
		if(ww > hh){
			heightScale = has / (float)hh;
			width = (int)(ww*heightScale);
			height = has;	
		}else{
			widthScale = width / (float)ww;
			height = (int)(hh*widthScale);
		}

		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
    /**
     * Crops a copy so that the picked original is never touched; the copy is what
     * deleteGarbageImage later removes.
     */
    public void onResultGallary(Intent data) {
    	isGallayImage = true;
 		File f = getImageFile(data.getData());
  		mImageCaptureUri = createSaveCropFile();						
		tag("onResultGallary = "+ mImageCaptureUri.toString());
		// A picked file that can't be found or opened leaves nothing to crop.
		if(!copyImageFile(f, new File(mImageCaptureUri.getPath()))){
			return;
		}
		onResultCamera();
    }
    
    /**
     * On SDK levels above JELLY_BEAN_MR2, except on devices flagged by the manufacturer check, the
     * crop returns its bitmap in the "data" extra; otherwise it overwrites mImageCaptureUri.
     * onResultCropImage has to test the same condition.
     */
    public void onResultCamera(){
    	Intent intent = new Intent("com.android.camera.action.CROP");
    	intent.setDataAndType(mImageCaptureUri, "image/*");
    	intent.putExtra("scale", true);
    	if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && !족같은제조사여부()){
	       	intent.putExtra("return-data", true);
    	}else{
	    	intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
    	}
		((Activity)context).startActivityForResult(intent, CROP_FROM_CAMERA);
    }
    
    /** Returns whether the cropped picture was saved. */
    public boolean onResultCropImage(Intent data){
		// The same condition as in onResultCamera tells whether the crop landed in the returned
		// extra or in the temporary file.
		Bitmap photo = null;
		
    	if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && !족같은제조사여부()){
		    Bundle extra = data.getExtras();
		    photo = extra.getParcelable("data");
    	} else{
		    photo = BitmapFactory.decodeFile(mImageCaptureUri.getPath());
    	}
		
		// A null photo makes reSizeBitmap throw, so writeBitmap returns false.
		boolean saved = writeBitmap(photo);

		 // Asks the media scanner to index the temporary file, so it gets a media-store row that
		 // deleteGarbageImage can later match.
		 context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mImageCaptureUri));
			 
		    // Only gallery copies are marked for deletion; camera captures stay in the AnySketch
		    // folder.
		    if(isGallayImage){
				setGarbageImagePath(mImageCaptureUri.getPath());
			}
		    return saved;
    }
    
    /**
     * Reads the DATA column of the first row; a null uri falls back to the whole external image
     * table, sorted newest-modified first, so the latest image is used. Returns null for a null or
     * empty cursor.
     */
    private File getImageFile(Uri uri) {
	    File imageFile = null;
		String[] projection = { MediaStore.Images.Media.DATA };
		if (uri == null) {
		  uri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		}
		Cursor cursor=((Activity)context).getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		if ((cursor!=null)&&(cursor.getCount()>=1)) {
            int columnIndex=cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path=cursor.getString(columnIndex);
            imageFile=new File(path);
		}
		if (cursor!=null) {
			cursor.close();
		}
     
		return imageFile;
    }
    
    private boolean writeBitmap(Bitmap bitmap){
		try { 
			Bitmap b = reSizeBitmap(bitmap);
			OutputStream out = new FileOutputStream(cameraImageFile);
			// PNG is lossless, so the quality value of 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return true;
		} catch (Exception e) { 
			e.printStackTrace();
		} 
		return false;
    }
    
    /**
     * True when Build.MANUFACTURER exactly matches a listed string, but a device whose
     * manufacturer is that same value and whose brand equals the second string returns false
     * first; both comparisons are case-sensitive.
     */
    private  static boolean 족같은제조사여부(){
    	// 족같은 제조사들.... -_-;;;
    	String[] 족가튼제조사들 = {"LGE"};
    	
    	String LG_PRODUCT = "LGE";
    	String GOOGLE = "google";
    	if(Build.MANUFACTURER.equals(LG_PRODUCT) && Build.BRAND.equals(GOOGLE)){
    		return false;
    	}
    	
    	for(String 제조사 : 족가튼제조사들){
    		if(제조사.equals(Build.MANUFACTURER)){
        		return true;  			
    		}
    	}
    	return false;
    }
}

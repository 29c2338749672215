/*
 * Shows a portrait camera preview. surfaceCreated opens the default camera and turns its display
 * 90 degrees. surfaceChanged applies the supported preview size closest in area to the surface,
 * restarts the preview and resizes the view to that size's aspect ratio. surfaceDestroyed releases
 * the camera. A camera given through setCamera is replaced as soon as the surface is created.
 */
package com.teltelio.anysketch.lib.view;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CameraSurfaceView extends SurfaceView implements 
   SurfaceHolder.Callback { 
public Camera mCamera; 
SurfaceHolder holder; 
/**
 * Records that a preview is running, so that surfaceChanged stops it before changing the
 * parameters.
 */
boolean inPreview = false; 
Context context; 
public CameraSurfaceView(Context context) { 
       this(context, null);
} 

public CameraSurfaceView(Context context, AttributeSet attrs) { 
       super(context, attrs); 
       this.context = context; 
       holder = getHolder(); 
       holder.addCallback(this); 
       // Older platform versions require push buffers on a surface that shows a camera preview.
       holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); 
} 

public void setCamera(Camera camera){
	mCamera = camera;
}

@Override 
public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { 
       if (mCamera != null) { 
               Parameters parameters = mCamera.getParameters();
               // Sets the orientation recorded for captured pictures, which is separate from the
               // display orientation set in surfaceCreated.
               parameters.setRotation(90);

               Size size = getBestPreviewSize(width, height,parameters); 
               parameters.setPreviewSize(size.width, size.height); 
               // The preview size can't change while the preview runs, as it does when the
               // layout resize below calls this again.
               if (inPreview) {
                       mCamera.stopPreview();
               }
               mCamera.setParameters(parameters); 

               try { 
                       mCamera.setPreviewDisplay(this.holder); 
                       mCamera.startPreview(); 
                       inPreview=true; 
               } catch (Exception e) { 
                       e.printStackTrace();
               } 
               ViewGroup.LayoutParams lp = getLayoutParams(); 
               // 세로 화면이므로 미리보기의 가로/세로를 바꿔서 사용
     			int w = size.height;
     			int h = size.width;
               // 해상도 처리가 다른 단말기는 미리보기 크기를 그대로 사용
     			if (해상도지랄단말기여부()) {
                   lp.width = w; 
                   lp.height = h; 
               }else{ // width:height 비율은 맞추지만 사이즈를 줄이기 위한 코드
            	   // Matches the view's current width, e.g. preview 1280x720 gives w=720 and
            	   // h=1280, and a 1080 wide view gives f=1.5 and a 1080x1920 layout.
            	   float f = (float)getWidth() / w;
            	   int nw = (int)(w*f); 
            	   int nh = (int)(h*f); 
                   lp.width = nw; 
                   lp.height = nh; 
               } 
               setLayoutParams(lp); 
       }
} 

@Override 
public void surfaceCreated(SurfaceHolder holder) { 
       mCamera = Camera.open();
       mCamera.setDisplayOrientation(90);

       try {
               mCamera.setPreviewDisplay(holder); 
       } catch (Exception e) { 
               e.printStackTrace(); 
       }
} 

@Override 
public void surfaceDestroyed(SurfaceHolder holder) { 
       mCamera.release(); 
       mCamera = null;

} 
   
   /**
    * Example: a 1080x1920 surface has area 2073600, so 1920x1080 differs by 0 and is chosen. When
    * two sizes have equal differences, the later one overwrites the earlier one in the map.
    */
   private Size getBestPreviewSize(int width, int height, Parameters parameters){
		HashMap<Integer, Camera.Size> savedData = new HashMap<Integer, Camera.Size>();
		ArrayList<Integer> areaList = new ArrayList<Integer>();	

		int deviceArea = width * height;
		int areaDiff;
		
		// 화면 면적과 차이가 가장 작은 미리보기 크기를 선택
		for(Size size:parameters.getSupportedPreviewSizes()){
			areaDiff = Math.abs(deviceArea - size.width*size.height);
			areaList.add(areaDiff);
			savedData.put(areaDiff, size);
		}
		
		
		
		Collections.sort(areaList);
		
		return savedData.get(areaList.get(0));
	}
   /**
    * Because indexOf must be 0, longer model names that begin with a listed string also match.
    */
   private static boolean 해상도지랄단말기여부(){
   	// 모델명이 목록의 이름으로 시작하는 단말기인지 확인
   	String[] 해상도지랄단말기리스트 = {"IM-A810"}; 
   	String model = Build.MODEL;
   	for(String device : 해상도지랄단말기리스트){
   		if(model.indexOf(device) == 0){
       		return true;
   		}
   	}
   	
   	return false; 
   }
}

package app.cardtemplate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.ads.CollageApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void,Void,Void>{
	  public static Activity activity;
	  public Bitmap bitmap;
	  public boolean saved;
	  public String savedPath;
	  public ProgressDialog progressDialog;
	  public SaveCallback callback;
	/**
	 * Constructor method
	 * 
	 * @param activity	where working on
	 * @param bitmap	to save
	 */
	public SaveImageTask(Activity activity, Bitmap bitmap){
		this.activity = activity;
		this.bitmap = bitmap;
   // The activity passed in must implement SaveCallback, or this cast throws ClassCastException.
   callback = (SaveCallback) activity;
	}
	
	/**
	 * Before starting background thread
	 * show a progress dialog
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onPreExecute() {
		// Runs on the UI thread before doInBackground. The dialog is not cancelable, so it stays
		// up until onPostExecute dismisses it.
		progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Photo In Collage...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		
		super.onPreExecute();
	}
	
	/**
	 * Background thread execution part
	 * crop the transparent border of the bitmap
	 * and write it as a PNG to a temporary location
	 */
	@Override
	public Void doInBackground(Void... params) {
		int left,top,right,bottom,x,y;
		Bitmap bitmap = this.bitmap;
		// The bounds start at their opposite extremes so that the first non-transparent pixel
		// found narrows them.
		left = bitmap.getWidth();
		top = bitmap.getHeight();
		right=0;
		bottom=0;
		for (x = 0; x < bitmap.getWidth(); x++) {
			for (y = 0; y <  bitmap.getHeight(); y++) {
				// A pixel value of 0 is fully transparent black. Any other value counts as
				// content.
				if (bitmap.getPixel(x, y) != 0) {
					if(top>y){
      		top = y;
      	}
					if(bottom<y){
      	bottom = y;}
					if(left>x){
      	left = x;
      		}
					if(right<x){
      		right=x;}
				}
			}
		}
		int newwidth=right-left+1;
		int newheight=bottom-top+1;
		// If no pixel is non-zero, right stays 0 and left stays the width, so both sizes are zero
		// or negative. The bitmap is then saved uncropped.
		if(newwidth>0 && newheight>0){
		this.bitmap=Bitmap.createBitmap(bitmap, left, top, newwidth, newheight);
		}
		// Saving the cropped bitmap to a temporary location 
		File dir = new File(CollageApp.collageFolder.getAbsolutePath() + "/temp");
		// The current time in milliseconds keeps file names distinct across saves.
		String path = "temp_" + Calendar.getInstance().getTimeInMillis();
		if(!dir.exists()){
  			dir.mkdirs();
  		}
		File tempFile = new File(dir, path + "." + ".png");
		try {				
			// The path is set before writing, so it is filled in even when the write fails.
			savedPath=tempFile.getAbsolutePath();
			try (FileOutputStream stream = new FileOutputStream(tempFile)) {
				this.bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
				stream.flush();
			}
			saved=true;

		} catch (Exception e) {
			e.printStackTrace();
			saved=false;
		}// end of try/catch block

		// After this, this.bitmap is null. Callers must not use the bitmap they passed in once the
		// task has run.
		if (this.bitmap != null) {
			this.bitmap.recycle();
			this.bitmap=null;			
		}
		return null;
	}
	
	/**
	 * Executing in UIThread
	 * Dismiss the progress dialog and pass the saved path on,
	 * show a Toast message if saving failed
	 */
	@SuppressLint("ShowToast")
	@Override
	public void onPostExecute(Void result) {
		if (progressDialog != null)
			progressDialog.dismiss();
		if (saved){
		  // The callback gets savedPath on success and on failure. Only the Toast tells the two
		  // apart.
		  callback.onSaved(savedPath);
		}else{
		  callback.onSaved(savedPath);
			Toast.makeText(activity, "Saving Failed" ,Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
}

/*
 * Connects a Cocos2d-x game to Unity Ads. The static methods createMovie and showMovie take the
 * game's activity from Cocos2dxActivity, switch to its UI thread and call the UnityAds SDK. The
 * instance stored in mActivity receives the SDK callbacks and passes an unskipped video completion
 * on to native code.
 */
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class UnityAdsStartActivity extends Activity implements IUnityAdsListener
{
	/**
	 * Holds the listener given to the SDK; onCreate sets it when Android creates the activity, and
	 * every createMovie call replaces it with a new instance.
	 */
	private static UnityAdsStartActivity mActivity = null;
	private static String _AppLogTag = "UnityAds";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(_AppLogTag, "-----------onCreate-----------");
		super.onCreate(savedInstanceState);
		mActivity = this;
	}
	
	public static void createMovie(final String gameId) {
		Log.d(_AppLogTag, "-----------createMovie-----------");
		final Activity _activity = (Activity) Cocos2dxActivity.getContext();
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				
				UnityAds.setDebugMode(true);
				// Built with new rather than launched by Android, so this instance acts only as a
				// listener and gets no lifecycle calls.
				mActivity = new UnityAdsStartActivity();
				
				//Initialize UnityAds
				UnityAds.init(_activity, gameId, mActivity);
				
				UnityAds.setListener(mActivity);
			}
		});
	}
	
	public static boolean showMovie() {
		Log.d(_AppLogTag, "-----------showMovie-----------");
		
		Activity activity = (Activity) Cocos2dxActivity.getContext();
		boolean bRet = false;
		// Both checks must pass, otherwise bRet stays false, nothing is shown and the caller gets
		// false.
		if (UnityAds.canShow()) {
			if (UnityAds.canShowAds()) {
				bRet = true;
			}
		}
		// Copied into a final local so the Runnable can read it; the result reflects the checks at
		// call time, because show runs later on the UI thread.
		final boolean blRet = bRet;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (blRet) {
					
					Log.d(_AppLogTag, "-----------canShow-----------");
				
					Map<String, Object> unityAdsOptions = new HashMap<String, Object>();
					unityAdsOptions.put("noOfferScreen", true);		// true, false
					unityAdsOptions.put("openAnimated", false);		// true, false
					unityAdsOptions.put("muteVideoSounds", false);	// true, false
					
					UnityAds.show(unityAdsOptions);
				}
			}
		});
		return blRet;
	}
	
	@Override
	public void onResume() {
		
		Log.d(_AppLogTag, "-----------UnityAdsStartActivity->onResume()-----------");
		
		super.onResume();
		
		// Rebinds the SDK to this activity and listener each time it comes back to the foreground.
		UnityAds.changeActivity(this);
		UnityAds.setListener(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	@Override
	protected void onDestroy() {
		Log.d(_AppLogTag, "-----------UnityAdsStartActivity->onDestroy()-----------");
		super.onDestroy();
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onShow() {
		Log.d(_AppLogTag, "-----------showMovie-----------");
	}

	@Override
	public void onVideoStarted() {
		Log.d(_AppLogTag, "-----------showMovie-----------");
	}

	@Override
	public void onVideoCompleted(String rewardItemKey, boolean skipped) {
		Log.d(_AppLogTag, "-----------onVideoCompleted-----------");
		// Only a fully watched video reaches native code; a skipped one is just logged.
		if (skipped) {
			Log.d(_AppLogTag, "-----------Video was skipped!-----------");
		} else {
			videoCompletedCallback();
		}
	}

	@Override
	public void onFetchCompleted() {
		Log.d(_AppLogTag, "-----------onFetchCompleted-----------");
	}

	@Override
	public void onFetchFailed() {
		Log.d(_AppLogTag, "-----------onFetchFailed-----------");
	}
	
	private native void videoCompletedCallback();
}

// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): no network; a game id that is not
// empty makes a video ready.
package com.unity3d.ads.android;

import android.app.Activity;

import java.util.Map;

public class UnityAds
{
	private static Activity _activity;
	private static IUnityAdsListener _listener;
	private static boolean _ready;

	public static void setDebugMode(boolean debugMode) {
	}

	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
		_activity = activity;
		_listener = listener;
		_ready = gameId != null && !gameId.isEmpty();
		if (_ready) {
			listener.onFetchCompleted();
		} else {
			listener.onFetchFailed();
		}
	}

	public static void changeActivity(Activity activity) {
		_activity = activity;
	}

	public static void setListener(IUnityAdsListener listener) {
		_listener = listener;
	}

	public static boolean canShow() {
		return _activity != null;
	}

	public static boolean canShowAds() {
		return _ready;
	}

	public static void show(Map<String, Object> options) {
		// This stub plays nothing and never skips: it fires every callback at once and ignores
		// options, while the real SDK reports later.
		if (canShow() && canShowAds()) {
			_listener.onShow();
			_listener.onVideoStarted();
			_listener.onVideoCompleted("video", false);
			_listener.onHide();
		}
	}
}

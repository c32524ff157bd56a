// The game's native side, played under Robolectric: it counts the rewards.
package com.unity3d.ads.android;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric shadow of UnityAdsStartActivity: the real videoCompletedCallback never runs, and
 * each call is counted instead.
 */
@Implements(UnityAdsStartActivity.class)
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameExample.class)
public class GameExample extends ShadowActivity
{
	/**
	 * Static and shared by every shadow instance and test, so a caller must reset it to zero
	 * before counting.
	 */
	static int rewards;
	static UnityAdsStartActivity rewarded;

	/**
	 * Robolectric injects the real activity this shadow stands behind.
	 */
	@RealObject
	private UnityAdsStartActivity activity;

	@Implementation
	protected void videoCompletedCallback() {
		rewards++;
		// Keeps the instance that got the callback so a test can check which activity took the
		// reward.
		rewarded = activity;
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		// Starting this activity runs its onCreate, which stores the context that
		// Cocos2dxActivity.getContext() hands out.
		Robolectric.setupActivity(Cocos2dxActivity.class);
		UnityAdsStartActivity.createMovie("1234567");
		boolean shown = UnityAdsStartActivity.showMovie();
		// rewards is not reset here, so the count includes any callbacks from earlier tests in the
		// same run.
		System.out.println("showMovie() returned " + shown + "; rewards: " + rewards);
	}
}

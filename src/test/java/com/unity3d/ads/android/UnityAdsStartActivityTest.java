/*
 * Checks how UnityAdsStartActivity hands out rewards, with the UnityAds stub in place of the ad
 * service and GameExample counting each videoCompletedCallback. The stub's show fires all its
 * callbacks before it returns, so every count can be checked right after showMovie. setUp clears
 * the shared static counter and starts a Cocos2dxActivity before each test.
 */
package com.unity3d.ads.android;

import static org.junit.Assert.*;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameExample.class)
public class UnityAdsStartActivityTest
{
	@Before
	public void setUp() {
		// Without this, a reward from an earlier test would still be counted; rewarded is not
		// cleared.
		GameExample.rewards = 0;
		Robolectric.setupActivity(Cocos2dxActivity.class);
	}

	@Test
	public void watchedVideoGivesOneReward() {
		UnityAdsStartActivity.createMovie("1234567");
		assertTrue(UnityAdsStartActivity.showMovie());
		assertEquals(1, GameExample.rewards);
	}

	@Test
	public void emptyGameIdShowsNothing() {
		// The stub treats an empty id as a failed fetch, so its show plays nothing.
		UnityAdsStartActivity.createMovie("");
		assertFalse(UnityAdsStartActivity.showMovie());
		assertEquals(0, GameExample.rewards);
	}

	@Test
	public void skippedVideoGivesNoReward() {
		// The listener method is called directly with skipped set to true, with no movie created,
		// so no reward should follow.
		new UnityAdsStartActivity().onVideoCompleted("video", true);
		assertEquals(0, GameExample.rewards);
	}

	@Test
	public void resumedActivityTakesTheReward() {
		UnityAdsStartActivity.createMovie("1234567");
		// Started after createMovie, so the reward is expected on this instance.
		UnityAdsStartActivity screen = Robolectric.setupActivity(UnityAdsStartActivity.class);
		UnityAdsStartActivity.showMovie();
		assertSame(screen, GameExample.rewarded);
	}
}

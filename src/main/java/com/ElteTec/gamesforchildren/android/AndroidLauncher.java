/*
 * Android activity that hosts the libGDX game MainY full-screen and serves as its AdmobAndNetworkY
 * bridge for analytics, interstitial ads, store rating and an external link. The YovoSDK ad
 * instance is created only when the game calls fCreateAdmob, so the show, pause, resume and finish
 * calls check it for null and do nothing before then. The inter-state getter and setter go through
 * static YovoSDK methods, so they do not depend on that instance.
 */
package com.ElteTec.gamesforchildren.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import com.ElteTec.gamesforchildren.AdmobAndNetworkY;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yovostudio.plugin.DataY;
import com.yovostudio.plugin.YovoSDK;

public class AndroidLauncher extends AndroidApplication implements AdmobAndNetworkY {
	private FirebaseAnalytics mFirebaseAnalytics;
	private YovoSDK mYovoSDK;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// Window features must be requested before setContentView, which this method calls last.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		FrameLayout layout = new FrameLayout(this);
		// The activity passes itself to MainY, so the game calls back into the methods below.
		View gameView = initializeForView(new MainY(this), config);

		layout.addView(gameView);

		setContentView(layout);
	}
	public void fFirebaseAnalyticsLogEvent(String event) {
		// A null bundle logs the event with no parameters.
		mFirebaseAnalytics.logEvent(event, null);
	}
	@Override
	public void fShowInterstitional() {
		if (mYovoSDK !=null)mYovoSDK.fShowInter();
	}
	@Override
	public void setInterState(int state) {
		YovoSDK.setInterState(state);
	}

	@Override
	public int getInterState() {
		return YovoSDK.getInterState();
	}


	@Override
	public int fGetAdViewHeight() {
		// The height comes from a fixed pixel constant, not from a measured banner view.
		return DataY.BANNER_HEIGHT_PX;
	}
	@Override
	public void fRate() {
		// If no app can handle the market: scheme, startActivity throws and the store web page is
		// opened instead; a failure there is not caught.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ElteTec.gamesforchildren")));
		} catch (Exception e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ElteTec.gamesforchildren")));
		}
	}

	@Override
	public void fLogo() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/game/com.ElteTec.gamesforchildren")));
	}

	@Override
	public void fCreateAdmob() {
		// The guard keeps repeated calls from creating a second SDK instance.
		if (mYovoSDK==null) {
			String interUnits[] = {
					"ca-app-pub-XXXXXXXXXXXXXXXX/INTER_UNIT_A",
					"ca-app-pub-XXXXXXXXXXXXXXXX/INTER_UNIT_B",
					"ca-app-pub-XXXXXXXXXXXXXXXX/INTER_UNIT_C"
			};
			String bannerUnits[] = {
					"ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_A",
					"ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_B",
					"ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_C"
			};
			mYovoSDK=new YovoSDK(this,interUnits,35,bannerUnits,1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mYovoSDK!=null)mYovoSDK.fOnPause(true);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (mYovoSDK!=null)mYovoSDK.fOnPause(false);
	}
	@Override
	protected void onDestroy() {
		// The SDK is shut down before the activity's own teardown runs.
		if (mYovoSDK!=null)mYovoSDK.fFinish();

		super.onDestroy();
	}

}

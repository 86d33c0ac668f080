// Stand-in for the ad service's icon ad: there is no ad server, so it shows nothing.
package com.baidu.mobads;

import android.app.Activity;

public class IconsAd {

	public IconsAd(Activity activity) {
	}

	public void loadAd(Activity activity) {
	}
}

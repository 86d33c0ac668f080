// Stand-in for the ad service's start-up: the real ad SDK is not available here.
package com.baidu.mobads;

import android.content.Context;

public class BaiduManager {

	public static void init(Context context) {
	}
}

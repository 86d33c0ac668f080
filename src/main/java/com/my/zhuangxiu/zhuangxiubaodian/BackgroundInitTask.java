/*
 * Runnable that MainActivity.onCreate runs on a new thread so CommonData.syncUserTitle is called
 * once off the UI thread.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import com.my.zhuangxiu.zhuangxiubaodian.util.CommonData;

class BackgroundInitTask implements Runnable {

	private final MainActivity activity;

	BackgroundInitTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CommonData.syncUserTitle();
	}

}

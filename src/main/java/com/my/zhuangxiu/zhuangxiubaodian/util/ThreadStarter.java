package com.my.zhuangxiu.zhuangxiubaodian.util;

public class ThreadStarter {

	/** Loads the topics' titles on a new thread. */
	public static void startBackgroundLoad() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				CommonData.syncUserTitle();
			}
		}).start();
	}
}

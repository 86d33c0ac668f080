package com.my.zhuangxiu.zhuangxiubaodian.util;

import android.content.Context;

import com.baidu.mobads.AdView;

public class AdViewFactory {

	/** The banner ad of the home screen. */
	public static AdView createAdView(Context context) {
		return new AdView(context);
	}
}

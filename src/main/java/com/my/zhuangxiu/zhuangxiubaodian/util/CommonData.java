package com.my.zhuangxiu.zhuangxiubaodian.util;

import android.content.Context;
import android.content.res.Resources;

import com.my.zhuangxiu.zhuangxiubaodian.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Titles of each topic, keyed by the topic's label in menuItem.
 */
public class CommonData {

	public static Context appContext;

	// The topics' title arrays, in the order of their labels in menuItem.
	private static final int[] TOPIC_TITLES = { R.array.summary, R.array.shoufang,
			R.array.sheji, R.array.xuancai, R.array.xuanZhuangXiuGongSi,
			R.array.shiGong, R.array.yanShou, R.array.ruanZhuang, R.array.ruZhu,
			R.array.qiTa, R.array.website, R.array.shoucang, R.array.calc };

	public static final Map<String, List<String>> titles = new ConcurrentHashMap<String, List<String>>();

	/**
	 * (Re)loads the titles from appContext's resources. Entries are replaced one by one, so a
	 * reader never sees a topic emptied by a reload.
	 */
	public static synchronized void syncUserTitle() {
		Resources res = appContext.getResources();
		String[] labels = res.getStringArray(R.array.menuItem);
		for (int i = 0; i < TOPIC_TITLES.length; i++) {
			titles.put(labels[i], Arrays.asList(res.getStringArray(TOPIC_TITLES[i])));
		}
	}
}

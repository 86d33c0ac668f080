/*
 * Shows one topic's titles as a plain one-row-per-title list. The label from the extra "type"
 * becomes both the page title and the key into CommonData.titles, and the map is filled on this
 * thread first if it is still empty.
 */
package com.my.zhuangxiu.zhuangxiubaodian.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.my.zhuangxiu.zhuangxiubaodian.R;
import com.my.zhuangxiu.zhuangxiubaodian.util.CommonData;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic page: the titles of the topic whose label comes in the extra "type".
 */
public class SubjectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject_list_view);

		String type = getIntent().getStringExtra("type");
		setTitle(type);

		// 后台加载还没完成时先同步一次
		if (CommonData.titles.isEmpty()) {
			CommonData.syncUserTitle();
		}
		List<String> list = CommonData.titles.get(type);
		// An unknown or missing label finds no entry, so the page shows zero rows.
		if (list == null) {
			list = new ArrayList<String>();
		}

		ListView listView = (ListView) findViewById(R.id.titleListView);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, list));
	}
}

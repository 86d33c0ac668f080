// Stand-in for the ad service's settings: there is no ad server, so nothing is sent.
package com.baidu.mobads;

public class AdSettings {

	public static void setUserAttr(String key, String value) {
	}
}

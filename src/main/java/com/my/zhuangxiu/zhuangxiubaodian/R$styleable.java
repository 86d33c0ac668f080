package com.my.zhuangxiu.zhuangxiubaodian;

/**
 * Each offset constant below indexes into com_baidu_mobads_AdView. Reordering the array requires
 * changing the matching offsets.
 */
public final class R$styleable {
    /** 初始化AdView用到的属性，包括adSize和adId两种属性 */
    public static final int[] com_baidu_mobads_AdView = {
        0x7f010000, 0x7f010001
    };
    /** Offset of adId in {@link #com_baidu_mobads_AdView}. */
    public static final int com_baidu_mobads_AdView_adId = 1;
    /** Offset of adSize in {@link #com_baidu_mobads_AdView}. */
    public static final int com_baidu_mobads_AdView_adSize = 0;
}

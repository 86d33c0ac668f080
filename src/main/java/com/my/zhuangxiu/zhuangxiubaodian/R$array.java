package com.my.zhuangxiu.zhuangxiubaodian;

public final class R$array {
    public static final int calc = 2130968588;
    /**
     * menuItem must hold at least 14 entries. MainActivity reads indices 0 to 13, and a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final int menuItem = 2130968576;
    public static final int qiTa = 2130968586;
    public static final int ruZhu = 2130968585;
    public static final int ruanZhuang = 2130968584;
    public static final int sheji = 2130968579;
    public static final int shiGong = 2130968582;
    public static final int shoucang = 2130968589;
    public static final int shoufang = 2130968578;
    public static final int summary = 2130968577;
    public static final int website = 2130968587;
    public static final int xuanZhuangXiuGongSi = 2130968581;
    public static final int xuancai = 2130968580;
    public static final int yanShou = 2130968583;
}

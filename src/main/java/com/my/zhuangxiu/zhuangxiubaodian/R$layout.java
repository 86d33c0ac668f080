package com.my.zhuangxiu.zhuangxiubaodian;

public final class R$layout {
    /**
     * activity_main is set in MainActivity.onCreate. night_item is inflated once per grid cell.
     */
    public static final int activity_main = 2130903040;
    public static final int activity_woodgame = 2130903041;
    public static final int collect_list_view = 2130903042;
    public static final int main_zhuangxiu = 2130903043;
    /**
     * It must contain views with the ids itemImage and type.
     */
    public static final int night_item = 2130903044;
    public static final int subject_list_view = 2130903045;
    public static final int tb_munion_aditem = 2130903046;
    public static final int tb_munion_adview = 2130903047;
    public static final int umeng_common_download_notification = 2130903048;
    public static final int umeng_update_dialog = 2130903049;
    public static final int value_detail = 2130903050;
    public static final int webview = 2130903051;
}

package com.my.zhuangxiu.zhuangxiubaodian;

public final class R$menu {
    /**
     * Inflated by MainActivity.onCreateOptionsMenu.
     */
    public static final int main = 2131296256;
}

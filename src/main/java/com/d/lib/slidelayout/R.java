package com.d.lib.slidelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int sl_duration = 2130969176;
        public static final int sl_enable = 2130969177;
        public static final int sl_slideSlop = 2130969178;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int SlideLayout_sl_duration = 0;
        public static final int SlideLayout_sl_enable = 1;
        public static final int SlideLayout_sl_slideSlop = 2;
        public static final int[] SlideLayout = new int[]{2130969176, 2130969177, 2130969178};

        private styleable() {
        }
    }
}

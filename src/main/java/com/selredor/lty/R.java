package com.selredor.lty;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int MaxCount = 0x7f010002;
        public static final int openElasticDown = 0x7f010001;
        public static final int openElasticUpward = 0x7f010000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f030000;
        public static final int activity_vertical_margin = 0x7f030001;
    }
    public static final class drawable {
        public static final int ball_blue = 0x7f020000;
        public static final int ball_normal = 0x7f020001;
        public static final int ball_red = 0x7f020002;
        public static final int ic_launcher = 0x7f020003;
        public static final int ico_error = 0x7f020004;
        public static final int ico_toast_bg = 0x7f020005;
        public static final int off_btn = 0x7f020006;
        public static final int on_btn = 0x7f020007;
        public static final int pressed_ball_blue = 0x7f020008;
        public static final int pressed_ball_red = 0x7f020009;
        public static final int refresh_arrow_down = 0x7f02000a;
        public static final int white_btn = 0x7f02000b;
    }
    public static final class string {
        public static final int action_settings = 0x7f040002;
        public static final int app_name = 0x7f040000;
        public static final int hello_world = 0x7f040001;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f050000;
        public static final int AppTheme = 0x7f050001;
    }
    public static final class styleable {
        /** Attributes that can be used with a EditTextAttachedEelete.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>

           <tr><td><code>{@link #EditTextAttachedEelete_MaxCount MaxCount}</code></td><td></td></tr>
           </table>
           @see #EditTextAttachedEelete_MaxCount
         */
        public static final int[] EditTextAttachedEelete = {
            0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#MaxCount}
          attribute's value can be found in the {@link #EditTextAttachedEelete} array.
        */
        public static final int EditTextAttachedEelete_MaxCount = 0;
        /** Attributes that can be used with a ElasticScrollView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>

           <tr><td><code>{@link #ElasticScrollView_openElasticDown openElasticDown}</code></td><td></td></tr>
           <tr><td><code>{@link #ElasticScrollView_openElasticUpward openElasticUpward}</code></td><td></td></tr>
           </table>
           @see #ElasticScrollView_openElasticDown
           @see #ElasticScrollView_openElasticUpward
         */
        public static final int[] ElasticScrollView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#openElasticDown}
          attribute's value can be found in the {@link #ElasticScrollView} array.
        */
        public static final int ElasticScrollView_openElasticDown = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#openElasticUpward}
          attribute's value can be found in the {@link #ElasticScrollView} array.
        */
        public static final int ElasticScrollView_openElasticUpward = 0;
    };
}

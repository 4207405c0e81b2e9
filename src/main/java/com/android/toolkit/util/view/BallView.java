/*
 * Shows balls as tappable toggles in a wrapping row layout and tracks which are selected. setBall
 * creates one BallItem child per text, once. onMeasure fills rows left to right, wraps when a row
 * overflows and stores a centering offset, which onLayout then uses to place each child. A click
 * toggles a ball, subject to an optional maximum that either blocks the tap or replaces the
 * earliest selected ball. The selection can also be set by index or text, chosen at random, or
 * cleared; each of these paths and every click ends in the onChangeBallView hook.
 */
package com.android.toolkit.util.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.toolkit.util.ToastUtil;
import com.zenvivex.tools.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <b>球窗体显示框</b>
 */
public class BallView extends ViewGroup {
    /** 枚举1: 红色球 */
    public final static int BallType_Red = 202;
    /** 枚举2: 蓝色球 */
    public final static int BallType_Blue = 203;

    /** 实例化后指定球对象 */
    private ArrayList<BallItem> mBallItems;

    /**
     * 每行每个球间距间距
     * @see #setBallSpcaing(int, int)
     */
    private int mHorizontalSpacing = 0;
    /**
     * 格式行分割
     * @see #setBallSpcaing(int, int)
     */
    private int mVerticalSpacing = 0;

    /**
     * 选择球处理情况: {@link #MaxSelectState_Fixed}
     * <p> 默认是 {@link #MaxSelectState_Float} 浮动 </p>
     */
    private int mMaxSelectState = MaxSelectState_Float;
    /** 选择球超出最大控制时提示信息 */
    private String mMaxSelectMsg = null;

    /** 固定最大球提示 */
    public static final int MaxSelectState_Fixed = 0;
    /** 
     * 浮动替换最大球提示 
     * <p> 默认状态 </p>
     */
    public static final int MaxSelectState_Float = 1;

    /** 选择球个数: 默认: -1无限个 */
    private int mSelectMaxBall = -1;

    /** 构造 */
    public BallView(Context context) {
        // This is the only constructor, so the view is built in code, and no balls exist until
        // setBall runs.
        super(context);
    }

    /**
     * 设置球与球之间的格式间隔
     * @param Horizontal	每行每个球间距间距
     * @param Vertical 		格式行分割
     */
    public void setBallSpcaing(int Horizontal, int Vertical) {
        // Spacing is read in onMeasure and onLayout; invalidate() redraws but does not request a
        // new layout.
        mHorizontalSpacing = Horizontal;
        mVerticalSpacing = Vertical;
        invalidate();
    }

    /**
     * 球窗体显示位置:  方向
     *   <p>默认状态: 球窗体从左自右, 自上而下的流式布局</p>
     * @param gravity 对齐方式: {@link Gravity}
     */
    public void setBallGravity(int gravity){
        // Only CENTER and CENTER_HORIZONTAL change placement, through mOffsetLeft in onMeasure;
        // any other value lays out from the left. No layout is requested here, so set it before
        // the view is measured.
        mGravity = gravity;
    }

    /** 对齐方式 */
    private int mGravity = Gravity.LEFT;

    /** 居中对齐时的水平偏移量 */
    private int mOffsetLeft = 0;

    /**
     * Measures with the full given width and a height built from wrapped rows. The wrap rule must
     * match onLayout's, which repeats it and relies on mOffsetLeft set here. Example: width 300,
     * no padding, spacing 10 and six 40x40 balls give a limit of 290. Running widths go 50, 100
     * ... 300, so the sixth ball wraps and the first row is 240 wide. The height is 10 + 40 for
     * that row plus 40 for the last row, 90.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 最大宽度
        final int MaxWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 记录当前行宽度与高度
        int lineWidth = 0, lineHeight = 0;
        // 记录最大行宽度
        int MaxlineWidth = 0;
        // 临时记录高度
        int lineHeightRecord = 0;
        // 最大解析高度
        int MaxHeightSize = 0;

        // 获取对象内边界
        final int P_L = getPaddingLeft();
        final int P_T = getPaddingTop();
        final int P_R = getPaddingRight();
        final int P_B = getPaddingBottom();

        // Miss-info visibility is applied to each BallItem before it is measured, so its height
        // reflects the current setting. GONE children neither count nor take space.
        for (int index = 0; index < getChildCount(); index++) {
            // 获取子球元素
            final View child = getChildAt(index);

            // 设置球文字备注显示
            if(child instanceof BallItem)
                ((BallItem) child).setMissInfoShowHidden(IsShowBallItemMissinfo);

            // 跳过隐藏的子球
            if (child.getVisibility() != View.GONE) {
                // 不加限制测量子球
                child.measure(0, 0);
                // 球宽度:高度
                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                // 行首球时记录最大高度
                if (lineHeight == 0) {
                    // lineHeight is 0 only at the start or right after a wrap, so lineHeightRecord
                    // keeps the tallest ball that opened a row. That value stands in for the last
                    // row's height when the total is summed below.
                    lineHeightRecord = Math.max(height, lineHeightRecord);
                }

                // 累加当前行宽度
                lineWidth = lineWidth + width + mHorizontalSpacing;

                // 当前行最大高度
                lineHeight = Math.max(height, lineHeight);

                // 超出可用宽度就换行
                if (lineWidth > MaxWidthSize - P_L - P_R - mHorizontalSpacing) {
                    // 记录最大行宽度
                    MaxlineWidth = Math.max(MaxlineWidth, lineWidth - width - mHorizontalSpacing * 2);

                    // A wrapped row adds its tallest height, which already includes the
                    // overflowing ball, plus one vertical spacing. The recorded row width drops
                    // that ball and two spacings: 300 - 40 - 20 = 240 in the example above, which
                    // is five balls and four gaps.
                    MaxHeightSize = MaxHeightSize + mVerticalSpacing + lineHeight;

                    // 新行从当前球开始
                    lineWidth = width + mHorizontalSpacing;
                    // 重置行高
                    lineHeight = 0;
                }
            }
        }

        // 加上行首高度与上下内边距
        MaxHeightSize = MaxHeightSize + lineHeightRecord + P_T + P_B;

        // The offset is reset on each pass, so switching back to left gravity takes effect. A
        // layout that never wrapped uses its single row width: three 40-wide balls with spacing 10
        // give 150 - 10 = 140, so width 300 gives an offset of (300 - 140) / 2 = 80. The six-ball
        // example gives (300 - 240) / 2 = 30.
        mOffsetLeft = 0;
        switch (mGravity) {
            case Gravity.CENTER:
            case Gravity.CENTER_HORIZONTAL:
                if (MaxlineWidth == 0) {
                    MaxlineWidth = lineWidth - mHorizontalSpacing;
                }
                mOffsetLeft = (MaxWidthSize - P_L - P_R - MaxlineWidth) / 2;
                break;
        }

        // Keeps the measured height from going negative, which negative spacing values could
        // cause.
        if (MaxHeightSize < 0) {
            MaxHeightSize = 0;
        }

        setMeasuredDimension(MaxWidthSize, MaxHeightSize);
    }

    /** 是否显示球下标注信息 */
    private boolean IsShowBallItemMissinfo = false; 

    /**
     * Repeats onMeasure's wrap rule with r - l as the width and shifts every ball by mOffsetLeft.
     * The body runs only when this view's own bounds changed.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 仅在布局变化时重新排列
        if (changed) {
            // 左右内边距
            final int P_L = getPaddingLeft();
            final int P_R = getPaddingRight();

            // 可用最大宽度
            final int MaxWidthSize = r - l;

            // 当前行宽度
            int lineWidth = 0;
            // 当前行高度
            int lineHeight = 0;
            // 当前行顶部坐标
            int MaxHeightSize = 0;

            // ================ 逐个排列子球 ================
            for (int i = 0; i < getChildCount(); i++) {
                // 获取子球
                View child = getChildAt(i);

                if (child.getVisibility() != View.GONE) {
                    // Children are measured again unconstrained, as in onMeasure, so the widths
                    // used for placing match those used for sizing.
                    child.measure(0, 0);
                    // 获取子球高宽数据
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();

                    lineWidth = lineWidth + childWidth + mHorizontalSpacing;
                    lineHeight = Math.max(childHeight, lineHeight);

                    // 超出可用宽度就换行, 顶部坐标下移一行
                    if (lineWidth > MaxWidthSize - P_L - P_R - mHorizontalSpacing) {
                        // On a wrap the current ball opens the next row. The top moves down by the
                        // finished row's height plus spacing, and lineWidth restarts with just
                        // this ball.
                        MaxHeightSize = MaxHeightSize + mVerticalSpacing + lineHeight;

                        // 继续向下设置行宽度 和 高度设置坐标
                        lineWidth = childWidth + mHorizontalSpacing;
                        lineHeight = 0;

                    }

                    // 计算子球左侧坐标
                    int cl = mOffsetLeft + lineWidth + getPaddingLeft() - (mHorizontalSpacing + childWidth);
                    // 子球顶部坐标
                    int ct = MaxHeightSize + getPaddingTop();
                    // The left edge above takes this ball and its trailing gap back off lineWidth;
                    // right and bottom then follow from the measured size. With offset 30 and no
                    // padding, the first ball gets 30 + 50 - 50 = 30 and the second 30 + 100 - 50
                    // = 80.
                    int cr = cl + childWidth;
                    int cb = ct + childHeight;
                    // 放置子球
                    child.layout(cl, ct, cr, cb);
                }
            }
        }
    }

    /**
     * <b>初始化文字</b>
     * @param BallType 球色彩
     * @param text 球文字
     */
    public void setBall(int BallType, String... text) {
        // Runs only while mBallItems is null, so the first call fixes the balls and later calls do
        // nothing. An unknown BallType leaves ballbg and ColorNormal at 0, and the checks below
        // then keep BallItem's default background and text color.
        if(mBallItems == null){
            mBallItems = new ArrayList<BallItem>(text.length);
            int ballbg = 0;
            int ColorNormal = 0;
            int ColorSelected = Color.WHITE;
            switch (BallType) {
                case BallType_Red:
                    ballbg = R.drawable.pressed_ball_red;
                    ColorNormal = Color.RED;
                    break;
                case BallType_Blue:
                    ballbg = R.drawable.pressed_ball_blue;
                    ColorNormal = Color.BLUE;
                    break;
            }

            // Each text becomes one BallItem, added to mBallItems and as a child in the same
            // order. List indexes and child indexes therefore agree, as long as no other children
            // are added.
            for (String ball : text) {
                BallItem item = new BallItem(getContext());
                mBallItems.add(item);
                // 设置定好的参数
                if(ballbg != 0)
                    item.setBallBacgroudRes(ballbg);
                if(ColorNormal != 0)
                    item.setBallTextColor(ColorNormal, ColorSelected);
                
                item.setBallText(ball);
                addView(item);

                // 点击监听事件: 
                item.setOnClickListener(onClickBallItem);
            }
        }
    }

    /** 设置动作选择球最大个数: 控制index球与个数 */
    public void setBallSelectMax(int Max, String toast) {
        // A negative Max, such as the default -1, disables the limit; otherwise each click
        // compares Max with the selected count. The toast shows only in MaxSelectState_Fixed mode
        // and only when it is non-empty.
        mSelectMaxBall = Max;
        mMaxSelectMsg = toast;
    }

    /** 选择球超出最大控制时提示信息: 忽略或取消最后选择 */
    public void setBallSelectMaxModel(int model){
        // Expects MaxSelectState_Fixed or MaxSelectState_Float. With any other value, a click at
        // the limit changes nothing and only runs the callbacks.
        mMaxSelectState = model;
    }


    /**
     * Pairs texts with balls by index: extra texts are ignored, and missing or null entries leave
     * that ball's text unchanged. setBall must have run first, since this reads mBallItems. No
     * change callback is fired.
     */
    public void setBallMissInfo(ArrayList<String> misss){
        final int size = mBallItems.size();
        for (int i = 0; i < size; i++) {
            if(misss.size() > i){
                final String miss = misss.get(i);
                if(miss != null){
                    mBallItems.get(i).setBallMissInfo(miss);
                }
            }
        }
    }

    /** 处理选择公共球: 随机处理 */
    public void random(int cout) {
        // Clears the current selection, then draws random indexes into a set until it holds cout
        // distinct ones. The loop ends only if cout is between 0 and the ball count. The
        // max-select limit is not applied, and onChangeBallView fires once, from
        // setBallSelectedItemIndex.
        final int size = mBallItems.size();
        for (int i = 0; i < size; i++) {
            if(mBallItems.get(i).isSelected()){
                mBallItems.get(i).setSelected(false);
            }
        }

        final HashSet<Integer> indexSet = new HashSet<Integer>();
        while (indexSet.size() < cout) {
            indexSet.add((int) (Math.random() * mBallItems.size()));
        }

        ArrayList<Integer> index = new ArrayList<Integer>(indexSet.size());
        for (Integer integer : indexSet) {
            index.add(integer.intValue());
        }

        setBallSelectedItemIndex(index);
    }

    // ######################################
    // 			选择已经选中的球:
    // ######################################

    /** 获取当前已选公共球数:个数 */
    public int getSelectedItemCount() {
        // 对象: 锁定选择球
        int size = 0;
        // Counts selected children rather than mBallItems entries; when only setBall adds
        // children, the two are the same.
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index).isSelected()) {
                size++;
            }
        }
        return size;
    }

    /** 获取选择球 */
    public ArrayList<BallItem> getSelectedItem() {
        // This and the next two getters walk mBallItems in order, so results come back in ball
        // order, not selection order.
        ArrayList<BallItem> a = new ArrayList<BallItem>();
        for (int index = 0; index < mBallItems.size(); index++) {
            if (mBallItems.get(index).isSelected()) {
                a.add(mBallItems.get(index));
            }
        }
        return a;
    }

    /** 获取选择球下标 */
    public ArrayList<Integer> getSelectedItemIndex() {
        ArrayList<Integer> a = new ArrayList<Integer>();
        for (int index = 0; index < mBallItems.size(); index++) {
            if (mBallItems.get(index).isSelected()) {
                a.add(index);
            }
        }
        return a;
    }

    /** 获取选择投注项参数数据 */
    public ArrayList<String> getSelectedBallText() {
        ArrayList<String> a = new ArrayList<String>();
        for (int index = 0; index < mBallItems.size(); index++) {
            if (mBallItems.get(index).isSelected()) {
                a.add(mBallItems.get(index).getBallText());
            }
        }
        return a;
    }

    /** 球文字点击响应事件 */
    private OnClickListener onClickBallItem = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v instanceof BallItem){
                // The limit applies only when the count equals Max exactly and the tapped ball is
                // unselected; deselecting is always allowed. Example: with Max 2 in Float mode and
                // the 3rd and 7th balls selected, tapping the 9th first deselects the 3rd, the
                // first selected child in child order, then selects the 9th.
                if(mSelectMaxBall >= 0 && getSelectedItemCount() == mSelectMaxBall && !v.isSelected()){
                    // Fixed mode leaves the selection unchanged and only shows the toast.
                    if(mMaxSelectState == MaxSelectState_Fixed){
                        if(!TextUtils.isEmpty(mMaxSelectMsg)){
                            ToastUtil.getInstace(getContext()).show(mMaxSelectMsg);
                        }
                    }else if(mMaxSelectState == MaxSelectState_Float){
                        for (int index = 0; index < getChildCount(); index++) {
                            if(getChildAt(index).isSelected()){
                                if(!(getChildAt(index) instanceof BallItem))
                                    continue;
                                getChildAt(index).setSelected(!getChildAt(index).isSelected());
                                break;
                            }
                        }
                        v.setSelected(!v.isSelected());
                    }
                }else
                    v.setSelected(!v.isSelected());
            }
            
            // Both hooks run after every click on a ball, including a click rejected at the limit.
            onClickItem(v);

            onChangeBallView();
        }
    };

    /** 点击球后的回调 */
    public void onClickItem(View v){};

    /** 点击选择球[清空选择,随机选择,下标]后对应的下个事件 */
    public void onChangeBallView(){};

    /** 设置球窗体显示选择球下标为: indexes */
    public void setBallSelectedItemIndex(ArrayList<Integer> indexes) {
        // Adds to the current selection without clearing it or checking the limit. Each index must
        // lie within mBallItems, and a repeated index changes nothing.
        for (Integer i : indexes) {
            mBallItems.get(i).setSelected(true);
        }

        onChangeBallView();
    }

    /** 设置球窗体显示选择球的文字内容: texts */
    public void setBallSelectedItemText(String[] texts) {
        // For each text, the first ball with equal text is selected. Texts with no match are
        // skipped, and the existing selection stays.
        for (String string : texts) {
            for (BallItem item : mBallItems) {
                if(item.getBallText().equals(string)){
                    item.setSelected(true);
                    break;
                }
            }
        }

        onChangeBallView();
    }

    /** 设置球窗体显示选择球的文字内容: chars */
    public void setBallSelectedItemText(char[] chars) {
        // Matches like the String[] version, with each char compared as a one-character string, so
        // a ball labelled "10" can never match.
        for (char c : chars) {
            for (BallItem item : mBallItems) {
                if(item.getBallText().equals(String.valueOf(c))){
                    item.setSelected(true);
                    break;
                }
            }
        }

        onChangeBallView();
    }

    /** 设置球窗体显示选择球的文字内容: texts */
    public void setBallSelectedItemText(ArrayList<String> texts) {
        // Same matching as the array version, for a list of texts.
        for (String string : texts) {
            for (BallItem item : mBallItems) {
                if(item.getBallText().equals(string)){
                    item.setSelected(true);
                    break;
                }
            }
        }

        onChangeBallView();
    }

    /** 清空已经选择的球*/
    public void clearSelectedBallItem() {
        // Deselects every ball, then notifies once through onChangeBallView.
        for (int index = 0; index < mBallItems.size(); index++) {
            if(mBallItems.get(index).isSelected()){
                mBallItems.get(index).setSelected(false);
            }
        }

        onChangeBallView();
    }

    /** 设置是否显示球下标注信息 */
    public void setBallIsShowBallItemMissinfo(boolean IsShow){
        // onMeasure applies the visibility to each BallItem, so the layout request is what makes
        // the change appear.
        IsShowBallItemMissinfo = IsShow;
        // 重新加载: 显示投注情况:
        requestLayout();
    }

    /** 根据Ball内容自行实现维护控件 */
    public final static class BallItem extends LinearLayout{
        private TextView mTextView;
        /** 遗漏描述情况 */
        private TextView mInfoMissing;

        /**
         * Puts the label above a miss-info line that starts as "-". ViewGroup.setSelected passes
         * the selected state to both children, which is how the label's background and color
         * selectors follow the ball's selection.
         */
        public BallItem(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            mTextView = new TextView(getContext());
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTypeface(Typeface.DEFAULT_BOLD);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            addView(mTextView);

            mInfoMissing = new TextView(getContext());
            mInfoMissing.setGravity(Gravity.CENTER);
            mInfoMissing.setText("-");
            addView(mInfoMissing);
        }

        public void setBallBacgroudRes(int res) {
            mTextView.setBackgroundResource(res);
        }

        /**
         * The first matching row wins: unselected and unpressed shows ColorNormal, while
         * unselected-but-pressed and any selected state show ColorSelected. A negated id means
         * that state must be absent.
         */
        public void setBallTextColor(int ColorNormal, int ColorSelected) {
            int[] theStateSelected = new int[]{android.R.attr.state_selected};
            int[] theStatePressed = new int[]{android.R.attr.state_pressed};
            int[][] states = new int[][]{
                    new int[]{-theStateSelected[0],-theStatePressed[0]},
                    new int[]{-theStateSelected[0],theStatePressed[0]},
                    theStateSelected
            };
            int[] colors = new int[]{ColorNormal, ColorSelected, ColorSelected};
            ColorStateList colorList = new ColorStateList(states,colors);
            mTextView.setTextColor(colorList);
        }

        /** 获取球文字 */
        public String getBallText() {
            // Returns the label as shown; the text-based selection methods compare against this
            // exact string.
            return mTextView.getText().toString();
        }

        public void setBallText(String text) {
            mTextView.setText(text);
        }

        /** 设置球下方备注文字数据 */
        public void setBallMissInfo(String MissText){
            mInfoMissing.setText(MissText);
        }

        /** 设置遗漏情况标志组隐藏显示 */
        public void setMissInfoShowHidden(boolean isshow){
            // Called from the parent's onMeasure on every pass, and changes visibility only when
            // it differs from the target.
            if(isshow){
                if(mInfoMissing.getVisibility() != View.VISIBLE)
                    mInfoMissing.setVisibility(View.VISIBLE);
            }else{
                if(mInfoMissing.getVisibility() != View.GONE)
                    mInfoMissing.setVisibility(View.GONE);
            }
        }
    }

    public static interface OnBallItemClickListener{

    }
}

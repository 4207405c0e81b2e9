/*
 * A ScrollView whose content child can be dragged past the top or bottom edge and springs back on
 * release. For each move, onTouchEvent decides whether the drag stays normal scrolling or enters
 * an upward or downward elastic state. In that state it moves the child with layout() and keeps
 * its resting bounds in mNormal. On release, startElasticAnimation animates the child back and
 * restores those bounds. Observers added via addObserve hear of enter, drag, release, animation
 * end and exit through one ElasticObservesManager. Both directions stay off until opened in code
 * or by XML attributes.
 */
package com.android.toolkit.util.view.elasticView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.zenvivex.tools.R;

public class ElasticScrollView extends ScrollView {
	private View mViewRoot;
	/**
	 * Last touch Y; 0 is read as no start point, so a real touch at y 0 looks unset.
	 */
	private float mTouch_Y;
	
	/**
	 * False while the return animation runs; touches then go straight to ScrollView.
	 */
	private boolean mAnimationFinish = true;
	/**
	 * Resting bounds while the child is displaced; empty means not displaced. Set on the first
	 * elastic move and cleared when the animation ends.
	 */
	private Rect mNormal = new Rect();// 矩形(这里只是个形式，只是用了四个参数，并不是画图的实际矩形)
	/**
	 * Child's vertical margins, added into the maximum scroll so the bottom edge test matches.
	 */
	private int mMagin = 0;
	
	private long mElasticAnimationDurationMillis = 200;
	private Interpolator mElasticAnimationInterpolator;
	
	private boolean mOpenElasticUpward = false;
	private boolean mOpenElasticDown = false;
	
	private int mElasticUpwardMaxheigh = -1;
	private int mElasticDownMaxheigh = -1;
	
	/**
	 * Multiplier from finger travel to content travel; the constructor sets 0.5, replacing this
	 * 2.0.
	 */
	private float mRatio = 2.0f;
	
	private boolean mElastiStateDown = false;
	private boolean mElastiStateUpward = false;
	
	private ElasticObservesManager mObservesManager;
	
	public ElasticScrollView(Context context) {
		this(context, null);
	}

	public ElasticScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ElasticScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		//默认Decelerate
		this.setElasticAnimationInterpolator(new DecelerateInterpolator());
		// 600 ms replaces the field's 200 ms default.
		this.setElasticAnimationDuration(600);
		this.setScrollRatio(0.5f);
		
		if(attrs != null){
			// The attributes can only switch directions on, never off.
			TypedArray a = context.obtainStyledAttributes(attrs , R.styleable.ElasticScrollView);
			boolean openUp = a.getBoolean(R.styleable.ElasticScrollView_openElasticUpward, false);
			boolean openDown = a.getBoolean(R.styleable.ElasticScrollView_openElasticDown, false);
			if (openUp)
				this.openElasticUpward();
			if (openDown)
				this.openElasticDown();
			a.recycle();
		}
	}

	@Override
	public void addView(View view) {
		// Each addView variant re-reads the first child, so mViewRoot and mMagin follow content
		// added in code or by inflation.
		super.addView(view);
		initElasticView();
	}

	@Override
	public void addView(View view, int index) {
		super.addView(view, index);
		initElasticView();
	}

	@Override
	public void addView(View view, int index, ViewGroup.LayoutParams params) {
		super.addView(view, index, params);
		initElasticView();
	}

	@Override
	public void addView(View view, int width, int height) {
		super.addView(view, width, height);
		initElasticView();
	}

	@Override
	public void addView(View view, ViewGroup.LayoutParams params) {
		super.addView(view, params);
		initElasticView();
	}
	@Override
	protected void onFinishInflate() {
		initElasticView();
	}
	private void initElasticView(){
		if (getChildCount() > 0) {
			mViewRoot = getChildAt(0);

			if (mViewRoot.getLayoutParams() != null) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewRoot.getLayoutParams();
				mMagin = params.topMargin + params.bottomMargin;
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Falls back to plain scrolling when there is no child, an animation is running, or both
		// directions are closed.
		if (mViewRoot == null || !mAnimationFinish || (!mOpenElasticUpward && !mOpenElasticDown) )
			return super.onTouchEvent(ev);

		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mTouch_Y = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTouch_Y = 0;
			// mNormal is non-empty only if the child was displaced; release callbacks get the
			// animation duration, then the animation starts.
			if (!mNormal.isEmpty()) {
				if(mObservesManager != null) {
					if(mElastiStateUpward)//设置条件、便于分类
						mObservesManager.onElasticUpward(mElasticAnimationDurationMillis);
					if(mElastiStateDown)
						mObservesManager.onElasticDown(mElasticAnimationDurationMillis);
				}
				//触发动画
				startElasticAnimation();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 没有记录起点时，以当前位置为起点
			float oldY = (mTouch_Y == 0) ? ev.getY():mTouch_Y;
			float nowY = ev.getY();
			mTouch_Y = nowY;
			
			// Example: a finger moving from y 500 to 520 at ratio 0.5 gives -10, which moves the
			// child down by 10.
			int deltaY = (int) ((oldY - nowY) * mRatio);
			// Maximum scroll. Example: child 1500 high, view 1000, no padding or margin gives 500.
			final int offset = mViewRoot.getMeasuredHeight() - getHeight() + getPaddingBottom()+ getPaddingTop() + mMagin;
			int scrollY = getScrollY();
			
			// Not yet elastic: a state is entered only at an edge while dragging past it. The
			// entering move is consumed without moving the child, and the displacement starts on
			// the next move.
			if (!mElastiStateDown && !mElastiStateUpward){
				if(scrollY == 0 && mOpenElasticUpward && deltaY < 0){
					//设置条件、便于分类
					if(mObservesManager != null)
						mObservesManager.onEnterUpwardScroll();
					mElastiStateUpward = true;
					return true;
				}
				// Exact equality, so the down state is entered only when fully scrolled to the
				// bottom.
				if (scrollY == offset && mOpenElasticDown && deltaY > 0) {
					if(mObservesManager != null)
						mObservesManager.onEnterDownScroll();
					mElastiStateDown = true;
					return true;
				}
				return super.onTouchEvent(ev);
			}
			//记录Root的大小
			if (mNormal.isEmpty())
				mNormal.set(mViewRoot.getLeft(), mViewRoot.getTop(), mViewRoot.getRight(), mViewRoot.getBottom());
			// Moves the child against deltaY directly, leaving the scroll position unchanged.
			mViewRoot.layout(mViewRoot.getLeft(), mViewRoot.getTop() - deltaY,mViewRoot.getRight(), mViewRoot.getBottom() - deltaY);
			
			//最大动画高度
			if( mElasticUpwardMaxheigh >=0 && mViewRoot.getTop() - mNormal.top >mElasticUpwardMaxheigh)
				mViewRoot.layout(mViewRoot.getLeft(), mNormal.top + mElasticUpwardMaxheigh,mViewRoot.getRight(), mNormal.bottom + mElasticUpwardMaxheigh);
			//最大动画高度
			if( mElasticDownMaxheigh >=0 && mNormal.bottom - mViewRoot.getBottom() > mElasticDownMaxheigh)
				mViewRoot.layout(mViewRoot.getLeft(), mNormal.top-mElasticDownMaxheigh, mViewRoot.getRight(), mNormal.bottom-mElasticDownMaxheigh);
			
			if(mObservesManager != null) {
				if(mElastiStateUpward)
					mObservesManager.onScrollElasticUpward(mViewRoot.getTop() - mNormal.top);
				if(mElastiStateDown)
					mObservesManager.onScrollElasticDown(mNormal.bottom - mViewRoot.getBottom());
			}
			
			// Exiting clears the state but leaves mNormal set, so a later release still animates
			// the child back to rest.
			if(mElastiStateUpward && mViewRoot.getTop() <= mNormal.top){
				if(mObservesManager != null)
					mObservesManager.onExitUpwardScroll();
				mElastiStateUpward = false;
			}
			if(mElastiStateDown && mViewRoot.getBottom() >= mNormal.bottom) {
				if(mObservesManager != null)
					mObservesManager.onExitDownScroll();
				mElastiStateDown = false;
			}
			// Consumed so ScrollView does not also scroll during an elastic drag.
			return true;
		}
		return super.onTouchEvent(ev);
	}
	
	// 回弹动画
	public void startElasticAnimation() {
		// Nothing to animate when the child already sits at its resting top.
		if (mViewRoot == null || mNormal.top == mViewRoot.getTop())
			return;

		// Moves only the drawing, from the current spot by the distance to rest, e.g. -80 for top
		// 80 and rest 0; the real layout is restored in onAnimationEnd.
		TranslateAnimation ta = new TranslateAnimation(0, 0, 0, mNormal.top - mViewRoot.getTop());
		ta.setDuration(mElasticAnimationDurationMillis);
		if(mElasticAnimationInterpolator != null)
			ta.setInterpolator(mElasticAnimationInterpolator);
		ta.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Blocks elastic touch handling until the end callback.
				mAnimationFinish = false;
			}
			@Override
			public void onAnimationRepeat(Animation animation) {	}
			@Override
			public void onAnimationEnd(Animation animation) {
				// End callbacks run before the state flags are cleared, because the flags choose
				// which callback fires.
				if(mObservesManager != null) {
					if(mElastiStateUpward)
						mObservesManager.onElasticAnimationEndUpward();
					if(mElastiStateDown)
						mObservesManager.onElasticAnimationEndDown();
				}
				// Clearing the animation before laying out at rest keeps drawing and position in
				// agreement.
				mViewRoot.clearAnimation();
				mViewRoot.layout(mNormal.left, mNormal.top, mNormal.right,mNormal.bottom);
				// Emptying mNormal marks the child as at rest, so the next drag records fresh
				// bounds.
				mNormal.setEmpty();
				mAnimationFinish = true;
				mElastiStateUpward = false;
				mElastiStateDown = false;
			}
		});
		mViewRoot.startAnimation(ta);
	}
	//设置回弹插值器，为null时不设置插值器
	public void setElasticAnimationInterpolator(Interpolator i) {
		mElasticAnimationInterpolator = i;
	}
	//设置回弹动画时长(毫秒)
	public void setElasticAnimationDuration(long durationMillis) {
		mElasticAnimationDurationMillis = durationMillis;
	}
	//设置向上拉动的最大高度，小于0为不限制
	public void setElasticUpwardHeight(int height) {
		mElasticUpwardMaxheigh = height;
	}
	//设置向下拉动的最大高度，小于0为不限制
	public void setElasticDownHeight(int height) {
		mElasticDownMaxheigh = height;
	}
	
	//设置滚动比例，越大越长
	public void setScrollRatio(float r){
		mRatio = r;
	}
	//设置拖动开启
	public void openElasticUpward() {
		mOpenElasticUpward = true;
	}
	//设置拖动开启
	public void openElasticDown() {
		mOpenElasticDown = true;
	}
	//添加 回弹接口
	public void addObserve(ElasticObserve o) {
		if( mObservesManager ==null )
			mObservesManager = new ElasticObservesManager(this);
		mObservesManager.add(o);
	}
	//移除 回弹接口
	public boolean remove(ElasticObserve o) {
		// False when no observer was ever added.
		return mObservesManager != null && mObservesManager.remove(o);
	}
}

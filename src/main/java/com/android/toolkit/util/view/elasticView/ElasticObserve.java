/*
 * Base callback for elastic drag events: every hook is an empty no-op, so a subclass overrides
 * only the ones it needs. It keeps the watched view, which subclasses read through getElasticView.
 */
package com.android.toolkit.util.view.elasticView;

import android.view.View;

/**
 * 弹性视图回弹的回调
 */
public abstract class ElasticObserve{
	private View mElasticView;
	
	public void onScrollElasticUpward(int pullDistance) {}
	public void onScrollElasticDown(int pullDistance) {}
	
	public void onElasticUpward(long movetime){}
	public void onElasticDown(long movetime){}
	
	public void onElasticAnimationEndUpward(){}
	public void onElasticAnimationEndDown(){}
	
	public void onEnterUpwardScroll(){}
	public void onEnterDownScroll(){}
	
	public void onExitUpwardScroll(){}
	public void onExitDownScroll(){}
	
	public void setElasticView(View view) {
		mElasticView = view;
	}
	
	public View getElasticView() { return mElasticView; }
}

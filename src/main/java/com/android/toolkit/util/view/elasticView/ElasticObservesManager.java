/*
 * Composite observer: it is itself an ElasticObserve that forwards each callback to every
 * registered observer, in the order they were added. It also keeps each observer's elastic view in
 * step with its own, so the scroll view only ever talks to this one object.
 */
package com.android.toolkit.util.view.elasticView;

import android.view.View;

import java.util.ArrayList;

public final class ElasticObservesManager extends ElasticObserve{
	/**
	 * An ArrayList allows duplicates, so an observer added twice receives each event twice.
	 */
	private ArrayList<ElasticObserve> mObserves = new ArrayList<ElasticObserve>();
	
	public ElasticObservesManager(View elasticView){
		// The list field is initialized before this body runs, so the overridden setElasticView
		// iterates an empty list safely.
		setElasticView(elasticView);
	}
	
	@Override
	public void setElasticView(View view) {
		super.setElasticView(view);
		for(ElasticObserve e : mObserves)
			e.setElasticView(view);
	}
	
	public void add(ElasticObserve o) {
		mObserves.add(o);
		// A newly added observer gets the current view at once.
		o.setElasticView(getElasticView());
	}

	public boolean remove(ElasticObserve o) {
		// Removes the first matching entry only and returns false if none is found.
		return mObserves != null ? mObserves.remove(o) : false;
	}
	
	@Override
	public void onScrollElasticUpward(int pullDistance) {
		// Observers must not add or remove observers from inside a callback, since the for-each
		// iterator would throw ConcurrentModificationException.
		for(ElasticObserve e : mObserves)
			e.onScrollElasticUpward(pullDistance);
	}

	@Override
	public void onScrollElasticDown(int pullDistance) {
		for(ElasticObserve e : mObserves)
			e.onScrollElasticDown(pullDistance);
	}

	@Override
	public void onElasticUpward(long movetime) {
		for(ElasticObserve e : mObserves)
			e.onElasticUpward(movetime);
	}

	@Override
	public void onElasticDown(long movetime) {
		for(ElasticObserve e : mObserves)
			e.onElasticDown(movetime);
	}

	@Override
	public void onElasticAnimationEndUpward() {
		for(ElasticObserve e : mObserves)
			e.onElasticAnimationEndUpward();
	}

	@Override
	public void onElasticAnimationEndDown() {
		for(ElasticObserve e : mObserves)
			e.onElasticAnimationEndDown();
	}

	@Override
	public void onEnterUpwardScroll() {
		for(ElasticObserve e : mObserves)
			e.onEnterUpwardScroll();
	}

	@Override
	public void onEnterDownScroll() {
		for(ElasticObserve e : mObserves)
			e.onEnterDownScroll();
	}

	@Override
	public void onExitUpwardScroll() {
		for(ElasticObserve e : mObserves)
			e.onExitUpwardScroll();
	}

	@Override
	public void onExitDownScroll() {
		for(ElasticObserve e : mObserves)
			e.onExitDownScroll();
	}
}

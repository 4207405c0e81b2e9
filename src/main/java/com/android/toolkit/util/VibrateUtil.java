/*
 * Lazily created single instance that plays the default notification sound or drives the system
 * vibrator. Each method looks up the service from the Context it is given, so no state is kept
 * between calls.
 */
package com.android.toolkit.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.android.toolkit.util.exception.global.ExceptionHandler;

/**
 * 震动
 * 
 */
public class VibrateUtil {
	private VibrateUtil() {

	}

	private static VibrateUtil instance;

	public static VibrateUtil getInstance() {
		if (instance == null) {
			instance = new VibrateUtil();
		}
		return instance;
	}

	public void soundNotify(Context context) {
		// Any failure, including a null player from create, is caught and logged; on success the
		// player releases itself when playback completes.
		try {
			Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context,
					RingtoneManager.TYPE_NOTIFICATION);
			MediaPlayer player = MediaPlayer.create(context, uri);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.reset();
					mp.release();
				}
			});
			player.start();
		} catch (Exception e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
		}
	}

	public void vibrateNotify(Context context) {
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = new long[] { 100, 400 };
		// Waits 100 ms, vibrates 400 ms, and does not repeat because the repeat index is -1.
		vibrator.vibrate(pattern, -1);
	}

	public void vibrate(Context activity, long milliseconds) {
		Vibrator vib = (Vibrator) activity
				.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}

	public void vibrate(Context activity, long[] pattern, boolean isRepeat) {
		Vibrator vib = (Vibrator) activity
				.getSystemService(Context.VIBRATOR_SERVICE);
		// A repeat index of 1 makes the vibrator loop from the second pattern entry on, skipping
		// the first entry after the first pass.
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}
}

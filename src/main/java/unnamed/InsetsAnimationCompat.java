/*
 * Keeps one untyped delegate field whose meaning depends on the constructor or method used. It can
 * hold a per-API insets animation wrapper, a cached registration time as a Long, an opaque colour
 * as an Integer, or an InputStream. Each method casts delegate to the type it expects, so a given
 * instance serves one of these roles. The SwipeDismissBehavior constructor only configures the
 * behaviour passed in, and getInstance lazily creates a shared empty instance.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.InputStream;

public final class InsetsAnimationCompat {

	public Object delegate;

	public InsetsAnimationCompat(int paramInt, Interpolator paramInterpolator, long paramLong) {
	  // On API 30 and above, wraps a platform WindowInsetsAnimation; below that,
	  // InsetsAnimationApi21 takes the same parameters.
	  if (Build.VERSION.SDK_INT >= 30) {
	    this.delegate = new InsetsAnimationApi30(new WindowInsetsAnimation(paramInt, paramInterpolator, paramLong));
	    return;
	  } 
	  this.delegate = new InsetsAnimationApi21(paramInt, paramInterpolator, paramLong);
	}

	public InsetsAnimationCompat()
	{
	}

	private static volatile InsetsAnimationCompat instance;

	/**
	 * Caches the Gservices registration time in delegate after the first non-zero read. A zero
	 * reading resets delegate to null and returns -1, so the read is retried on the next call. For
	 * example, a registration time 7,200,000 ms before now gives 2.
	 */
	public final int getRegistrationHours(ContentResolver contentResolver) {
		if (this.delegate == null) {
		  this.delegate = Long.valueOf(GservicesReader.getLong(contentResolver, "device_registration_time", 0L));
		  if (((Long)this.delegate).longValue() == 0L) {
		    this.delegate = null;
		    return -1;
		  } 
		} 
		// Whole hours elapsed since the device registration time.
		int i = (int)((System.currentTimeMillis() - ((Long)this.delegate).longValue())/3600000L);
		// A registration time later than the current clock gives a negative difference, which is
		// reported as -1.
		if (i<0) return -1;
		return i;
	}

	public final float getProgress()
	{
	  return ((InsetsAnimationImpl)this.delegate).getFraction();
	}

	public final void setProgress(float paramFloat)
	{
	  ((InsetsAnimationImpl)this.delegate).setFraction(paramFloat);
	}

	public final void setArgbColor(int paramInt)
	{
	  // ORing with 0xFF000000 forces full alpha, so 0x00123456 is stored as 0xFF123456.
	  this.delegate = Integer.valueOf(paramInt | 0xFF000000);
	}

	public InsetsAnimationCompat(WindowInsetsAnimation paramWindowInsetsAnimation) {
	  // Runs the main constructor first; on API 30 and above it then replaces that delegate with a
	  // wrapper of the given animation. Below API 30, the given animation is ignored.
	  this(0, null, 0L);
	  if (Build.VERSION.SDK_INT >= 30)
	    this.delegate = new InsetsAnimationApi30(paramWindowInsetsAnimation);
	}

	public InsetsAnimationCompat(java.io.FilterInputStream inputStream)
	{
	  this.delegate = inputStream;
	}

	public InsetsAnimationCompat(InputStream inputStream)
	{
	  this.delegate = inputStream;
	}

	public InsetsAnimationCompat(short[] nop)
	{
	}

	/**
	 * Hands the stream to the caller and clears delegate, so a second call returns null.
	 */
	public final InputStream takeStream()
	{
	  InputStream inputStream = (InputStream)this.delegate;
	  this.delegate = null;
	  return inputStream;
	}

	public final androidx.core.util.Pair toAnimationHandle()
	{
	  return new androidx.core.util.Pair(this.delegate, null);
	}

	public InsetsAnimationCompat(SwipeDismissBehavior swipeDismissBehavior) {
	  // The view's alpha fades between 10% and 60% of the swipe distance.
	  swipeDismissBehavior.setStartAlphaSwipeDistance(0.1F);
	  swipeDismissBehavior.setEndAlphaSwipeDistance(0.6F);
	  swipeDismissBehavior.setSwipeDirection(0);
	}
	/**
	 * Checks the unsynchronized field, then checks again under the class lock, so only one
	 * instance is created.
	 */
	public static InsetsAnimationCompat getInstance() {
		if (instance == null) {
			synchronized (InsetsAnimationCompat.class) {
				if (instance == null) {
					instance = new InsetsAnimationCompat();
				}
			}
		}
		return instance;
	}
}

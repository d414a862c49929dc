/*
 * Drawable that forwards drawing, sizing, state, tint, alpha and filter calls to a single wrapped
 * drawable and registers itself as that drawable's callback. Invalidation and animation scheduling
 * requested by the wrapped drawable are re-raised through this wrapper's own invalidateSelf,
 * scheduleSelf and unscheduleSelf, so whatever holds the wrapper as its callback sees them. Bounds
 * and level changes set on the wrapper are pushed down, so the wrapped drawable draws into the
 * wrapper's rectangle.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback
{
	/**
	 * The drawable every call is delegated to; it is set in the constructor and cannot be null
	 * after it, because the constructor dereferences it.
	 */
	private Drawable wrapped;

	public DrawableWrapper(Drawable drawable)
	{
		Drawable previous = this.wrapped;

		if (previous != null)
		{
			previous.setCallback(null);
		}

		this.wrapped = drawable;
		// Without this callback the wrapped drawable's invalidations and scheduled frames would
		// not reach the wrapper or its host view.
		drawable.setCallback(this);
	}

	@Override
	public void draw(Canvas canvas)
	{
		this.wrapped.draw(canvas);
	}

	@Override
	public final int getChangingConfigurations()
	{
		return this.wrapped.getChangingConfigurations();
	}

	@Override
	public final Drawable getCurrent()
	{
		return this.wrapped.getCurrent();
	}

	@Override
	public final int getIntrinsicHeight()
	{
		return this.wrapped.getIntrinsicHeight();
	}

	@Override
	public final int getIntrinsicWidth()
	{
		return this.wrapped.getIntrinsicWidth();
	}

	@Override
	public final int getMinimumHeight()
	{
		return this.wrapped.getMinimumHeight();
	}

	@Override
	public final int getMinimumWidth()
	{
		return this.wrapped.getMinimumWidth();
	}

	@Override
	public final int getOpacity()
	{
		return this.wrapped.getOpacity();
	}

	@Override
	public final boolean getPadding(Rect rect)
	{
		return this.wrapped.getPadding(rect);
	}

	@Override
	public final int[] getState()
	{
		return this.wrapped.getState();
	}

	@Override
	public final Region getTransparentRegion()
	{
		return this.wrapped.getTransparentRegion();
	}

	/**
	 * Ignores which drawable asked and invalidates the wrapper itself, so the host redraws the
	 * whole wrapper.
	 */
	@Override
	public final void invalidateDrawable(Drawable who)
	{
		invalidateSelf();
	}

	@Override
	public final boolean isAutoMirrored()
	{
		return this.wrapped.isAutoMirrored();
	}

	@Override
	public final boolean isStateful()
	{
		return this.wrapped.isStateful();
	}

	@Override
	public final void jumpToCurrentState()
	{
		this.wrapped.jumpToCurrentState();
	}

	/**
	 * Drawable calls this only when the wrapper's bounds actually change; it keeps the wrapped
	 * drawable drawing into the same rectangle.
	 */
	@Override
	protected final void onBoundsChange(Rect rect)
	{
		this.wrapped.setBounds(rect);
	}

	/**
	 * Returns whether the wrapped drawable's appearance changed with the level, which tells
	 * Drawable.setLevel whether to redraw.
	 */
	@Override
	protected final boolean onLevelChange(int level)
	{
		return this.wrapped.setLevel(level);
	}

	@Override
	public final void scheduleDrawable(Drawable who, Runnable runnable, long when)
	{
		scheduleSelf(runnable, when);
	}

	@Override
	public final void setAlpha(int alpha)
	{
		this.wrapped.setAlpha(alpha);
	}

	@Override
	public final void setAutoMirrored(boolean mirrored)
	{
		this.wrapped.setAutoMirrored(mirrored);
	}

	@Override
	public final void setChangingConfigurations(int configs)
	{
		this.wrapped.setChangingConfigurations(configs);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter)
	{
		this.wrapped.setColorFilter(colorFilter);
	}

	@Override
	public final void setDither(boolean dither)
	{
		this.wrapped.setDither(dither);
	}

	@Override
	public final void setFilterBitmap(boolean filter)
	{
		this.wrapped.setFilterBitmap(filter);
	}

	@Override
	public void setHotspot(float x, float y)
	{
		// DrawableCompat routes hotspot and tint calls to the wrapped drawable in a way that works
		// across platform levels.
		DrawableCompat.setHotspot(this.wrapped, x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom)
	{
		DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
	}

	@Override
	public boolean setState(int[] stateSet)
	{
		return this.wrapped.setState(stateSet);
	}

	@Override
	public final void setTint(int tintColor)
	{
		DrawableCompat.setTint(this.wrapped, tintColor);
	}

	@Override
	public final void setTintList(ColorStateList colorStateList)
	{
		DrawableCompat.setTintList(this.wrapped, colorStateList);
	}

	@Override
	public final void setTintMode(PorterDuff.Mode mode)
	{
		DrawableCompat.setTintMode(this.wrapped, mode);
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart)
	{
		// The wrapper's own visibility is updated first; the wrapped drawable is called only when
		// that update reports no change.
		return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
	}

	@Override
	public final void unscheduleDrawable(Drawable who, Runnable runnable)
	{
		unscheduleSelf(runnable);
	}
}

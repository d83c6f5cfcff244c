/*
 * Resolves ColorStateList resources. On API 23 and up it asks the Context directly. Below that it
 * tries a static per-Context cache keyed by resource ID, then inflates the XML itself, then falls
 * back to android.support.v4.b.a_2.b. Each inflated list is cached with the Configuration that was
 * current, and a hit counts only while that Configuration still equals the current one. The map
 * holds its Context keys weakly.
 */
package android.support.v7.d.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.ah;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * 提供在Android M以下获取ColorStateList资源的封装（对于>= M，使用常规资源获取）。 
 * 
 */
public final class b_2 {

	/**
	 * One TypedValue per thread, reused by c so that lookups on the same thread do not allocate
	 * again.
	 */
	private static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

	private static final WeakHashMap<Context, SparseArray<c_2>> b = new WeakHashMap<>(0);
	/**
	 * Lock for every read and write of b, taken by both a and d.
	 */
	private static final Object c = new Object();

	public static ColorStateList a(Context context, int resId) {
		ColorStateList color;
		if (Build.VERSION.SDK_INT >= 23) {
			color = context.getColorStateList(resId);
		} else {
			color = d(context, resId);
			// A null here means no entry or a stale one. Only a successful inflation is cached, so
			// a resId that fails is tried again on every call.
			if (color == null) {
				color = c(context, resId);
				if (color != null) {
					synchronized (c) {
						SparseArray<c_2> colorStateListCacheForCtx = b.get(context);
						if (colorStateListCacheForCtx == null) {
							colorStateListCacheForCtx = new SparseArray<>();
							b.put(context, colorStateListCacheForCtx);
						}
						colorStateListCacheForCtx.append(resId, new c_2(
								color, context.getResources().getConfiguration()
						));
					}
				} else {
					// 如果缓存和自行解析都返回null，尝试使用旧框架创建ColorStateList
					color = android.support.v4.b.a_2.b(context, resId);
				}
			}
		}
		return color;
	}

	public static Drawable b(Context context, int resId) {
		return ah.a().a(context, resId);
	}

	private static ColorStateList c(Context context, int resId) {
		final Resources resources = context.getResources();
		TypedValue value = a.get();
		if (value == null) {
			value = new TypedValue();
			a.set(value);
		}
		// resolveRefs is true, so a reference chain is followed and the type check below sees the
		// final value.
		resources.getValue(resId, value, true);

		// A plain color value returns null here, so a uses the fallback instead of trying to parse
		// XML.
		final boolean isColorResource = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
				&& value.type <= TypedValue.TYPE_LAST_COLOR_INT;

		// If this is a color resource, don't try to inflate it.
		if (isColorResource) {
			return null;
		}

		// If we've made it here, the XML probably needs to be inflated.

		final Resources r = context.getResources();
		final XmlResourceParser parser = r.getXml(resId);
		try {
			// Any exception from parsing is logged and becomes null. The finally block closes the
			// parser on every path.
			return a_2.a(r, parser, context.getTheme());
		} catch (Exception e) {
			Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework",
					e);
			return null;
		} finally {
			parser.close();
		}
	}

	private static ColorStateList d(Context context, int resId) {
		synchronized (c) {
			final SparseArray<c_2> resIdMap = b.get(context);
			// A stale entry is dropped and null returned, so a inflates again and caches the list
			// under the new Configuration.
			if (resIdMap != null && resIdMap.size() > 0) {
				final c_2 cached = resIdMap.get(resId);
				if (cached != null) {
					// 如果配置匹配，我们已经缓存了ColorStateList-返回它
					if (cached.b.equals(context.getResources().getConfiguration())) {
						return cached.a;
					}
					// 删除无效的缓存条目
					resIdMap.remove(resId);
				}
			}
		}
		return null;
	}
}

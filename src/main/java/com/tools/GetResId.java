/*
 * Looks up a drawable by name in the app's own package; getIdentifier gives 0 when no drawable
 * matches.
 */
package com.tools;

import android.content.Context;

public class GetResId {

	public static int getResId_Drawable(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}

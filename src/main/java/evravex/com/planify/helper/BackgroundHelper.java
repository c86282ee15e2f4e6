/*
 * Looks up the theme's selectableItemBackground resource and sets it as a view's background,
 * giving the view the theme's touch feedback.
 */
package evravex.com.planify.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

public class BackgroundHelper {

    public static void setDefaultSelectableItemBackground(Context context, View view) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int backgroundRes = attributes.getResourceId(0, 0);
        // The resource id is copied out first, so it stays usable after the TypedArray is
        // recycled.
        attributes.recycle();

        view.setBackgroundResource(backgroundRes);
    }
}

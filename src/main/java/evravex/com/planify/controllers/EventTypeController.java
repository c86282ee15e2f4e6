/*
 * Binds an event type string to a text label and a color swatch found in a given layout. The type
 * is turned into resource names eventType_<type> and colorEventType_<type>, which are looked up at
 * runtime. If a lookup misses, the raw type text and the primary color are used instead. A null
 * type hides both views.
 */
package evravex.com.planify.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import evravex.com.planify.R;

public class EventTypeController {
    private Context context;
    private final TextView mTypeTextView;
    private final ImageView mColorImageView;

    public EventTypeController(Context context, View layoutView) {
        this.context = context;
        mTypeTextView = layoutView.findViewById(R.id.eventTypeTextView);
        mColorImageView = layoutView.findViewById(R.id.eventTypeImageView);
    }

    public void reset() {
        mColorImageView.setVisibility(View.VISIBLE);
        mTypeTextView.setVisibility(View.VISIBLE);
    }

    public void configure(String type) {
        // Restores visibility first, so views hidden by an earlier null type appear again when
        // this layout is reused.
        reset();
        if (type == null) {
            mColorImageView.setVisibility(View.GONE);
            mTypeTextView.setVisibility(View.GONE);
        } else {
            String typeName = getTypeText(context, type);
            int color = getTypeColor(context, type);
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            Drawable drawable = context.getResources().getDrawable(R.drawable.event_type_background).mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            mColorImageView.setBackground(drawable);
            mTypeTextView.setText(typeName);
            mTypeTextView.setTextColor(color);
        }
    }

    private static int getTypeColor(Context context, String type) {
        Resources resources = context.getResources();
        try
        {
            // getIdentifier returns 0 when no resource matches, so unknown types skip the lookup
            // and fall through to colorPrimary.
            int idColor = resources.getIdentifier("colorEventType_" + type, "color", context.getPackageName());
            if (idColor > 0)
            {
                return resources.getColor(idColor);
            }
        } catch (Exception e)
        {
        }
        return resources.getColor(R.color.colorPrimary);
    }

    private static String getTypeText(Context context, String type) {
        Resources resources = context.getResources();
        try
        {
            // An unmatched name gives id 0, which makes getString throw; the catch then falls back
            // to the raw text, so type "party" with no eventType_party string shows as "party".
            int idText = resources.getIdentifier("eventType_" + type, "string", context.getPackageName());
            return resources.getString(idText);
        } catch (Exception e)
        {
        }
        return type;
    }
}

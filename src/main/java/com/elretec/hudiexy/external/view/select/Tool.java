/*
 * Holds two color constants and a helper that animates a view's background from one color to
 * another.
 */
package com.elretec.hudiexy.external.view.select;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;

public abstract class Tool {
    public static final int TRANSPARENT = Color.parseColor("#00000000");
    /**
     * Alpha 0x55 is 85 of 255, roughly a third opaque.
     */
    public static final int TRANSLUCENT_BLACK = Color.parseColor("#55000000");

    public static void animateBackgroundColor(View view, int fromColor, int toColor) {
        try {
            final ObjectAnimator backgroundColor = ObjectAnimator
                    .ofInt(view, "backgroundColor", fromColor, toColor);
            // ArgbEvaluator blends alpha, red, green and blue separately; a plain int evaluator
            // would step the packed value and pass through unrelated colors.
            backgroundColor.setEvaluator(new ArgbEvaluator());
            backgroundColor.start();
        } catch (Exception ignore) {

        }

    }
}

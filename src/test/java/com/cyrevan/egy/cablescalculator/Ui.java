/*
 * Drives a screen by what the user sees. find searches the view tree depth-first from the decor
 * view for the first TextView with exactly the given text. tap clicks that view or fails the test,
 * and started pops the next intent the activity launched.
 */
package com.cyrevan.egy.cablescalculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

/** Test helper: taps the view that shows a text, as a user would, and reads what it started. */
class Ui {

    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
    }

    static View find(View view, String text) {
        // Buttons are TextViews, so they match too; contentEquals compares characters, so styled
        // text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent started(Activity activity) {
        // Gives null once no started intent is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

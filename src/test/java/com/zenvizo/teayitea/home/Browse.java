package com.zenvizo.teayitea.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home-area tests share: waiting with the clock moving, rows by their text, the next
 * screen, the shop server as the signed-in user.
 */
final class Browse {
    private Browse() {
    }

    /** Waits until the screen shows the words, and returns that text. */
    static TextView shows(Activity activity, String words) {
        return shows(activity.getWindow().getDecorView(), words);
    }

    /** Waits until the view (or one inside it) shows the words, and returns that text. */
    static TextView shows(View root, String words) {
        Shop.waitFor(() -> Shop.findText(root, words) != null);
        return Shop.findText(root, words);
    }

    /** The row of a list (the child of a RecyclerView) that shows the words. */
    static View row(Activity activity, String words) {
        return row(activity.getWindow().getDecorView(), words);
    }

    /** The row of a list inside the view that shows the words. */
    static View row(View root, String words) {
        View v = shows(root, words);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The names (R.id.title) the list's rows show, in the list's order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            names.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

}

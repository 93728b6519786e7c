/*
 * Shows a page whose position index comes from its arguments. The page labels itself with that
 * index and colours its root layout by it.
 */
package com.sy277.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class PagerFragment extends Fragment {
    private int index;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be created with a bundle; if the
        // "key_of_index" key is missing, the index is 0.
        index = getArguments().getInt("key_of_index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout layout = view.findViewById(R.id.layout);
        final TextView tv_index = view.findViewById(R.id.tv_index);
        // For index 2, the label reads "This is 2 fragment".
        tv_index.setText("This is " + index + " fragment");

        // Indices 0 to 4 map to red, yellow, green, black and blue; any other value, including
        // negative ones, gets white.
        switch (index) {
            case 0:
                layout.setBackgroundColor(Color.RED);
                break;
            case 1:
                layout.setBackgroundColor(Color.YELLOW);
                break;
            case 2:
                layout.setBackgroundColor(Color.GREEN);
                break;
            case 3:
                layout.setBackgroundColor(Color.BLACK);
                break;
            case 4:
                layout.setBackgroundColor(Color.BLUE);
                break;
            default:
                layout.setBackgroundColor(Color.WHITE);
        }
    }
}

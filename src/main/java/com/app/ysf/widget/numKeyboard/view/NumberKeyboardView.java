/*
 * The constructor builds 12 keys as maps that hold only a "name", lays them out in a 3-column
 * grid, and sends the adapter's item clicks to onKeyClick by position. onKeyClick works on
 * positions, not names. POS_DELETE calls onDelete, and every other key sends its name through
 * onKey, except the dot while the adapter reports type 1. With no listener set, presses are
 * ignored.
 */
package com.app.ysf.widget.numKeyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Number pad of 12 keys in 3 columns: 1-9, ".", 0 and delete (drawn by
 * {@link NumberKeyboardAdapter}). Key presses go to the {@link OnKeyPressListener}, which
 * {@link KeyboardHelper} sets.
 */
public class NumberKeyboardView extends RecyclerView {
    /**
     * Indices into the key list; they must stay in step with the order of the names array below.
     */
    static final int POS_DOT = 9;
    static final int POS_DELETE = 11;
    private final NumberKeyboardAdapter adapter;
    private OnKeyPressListener onKeyPressListener;

    /** Receives the pad's key presses. */
    public interface OnKeyPressListener {
        /** A digit or "." was pressed. */
        void onKey(String key);

        void onDelete();
    }

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        List<Map<String, String>> keys = new ArrayList<>();
        // The last key has an empty name; it is only handled as POS_DELETE and is never passed to
        // onKey.
        for (String name : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", ""}) {
            Map<String, String> key = new HashMap<>();
            key.put("name", name);
            keys.add(key);
        }
        adapter = new NumberKeyboardAdapter(keys);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                onKeyClick(position);
            }
        });
        setAdapter(adapter);
    }

    private void onKeyClick(int position) {
        if (onKeyPressListener == null) {
            return;
        }
        // Delete is matched by position because its name is empty.
        if (position == POS_DELETE) {
            onKeyPressListener.onDelete();
        } else if (position == POS_DOT && adapter.getKeyboardType() == 1) {
            // The "." key is hidden and disabled in type 1.
            return;
        } else {
            // Sends the label itself, e.g. position 10 sends "0".
            onKeyPressListener.onKey(adapter.getData().get(position).get("name"));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener onKeyPressListener) {
        this.onKeyPressListener = onKeyPressListener;
    }
}

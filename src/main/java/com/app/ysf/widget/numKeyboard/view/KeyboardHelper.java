/*
 * bind wires two directions. The number pad's presses go to type and delete, which edit the
 * EditText. A TextWatcher forwards every resulting text to the listener, whether the change came
 * from the pad or from anywhere else. The bound pair is held in fields until unBind, and bind
 * calls unBind first, so each helper connects at most one pair. type builds a candidate text and
 * keeps it only if it matches AMOUNT; delete does no such check.
 */
package com.app.ysf.widget.numKeyboard.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.ysf.widget.numKeyboard.listener.OnKeyboardChangeListener;

/**
 * Connects a {@link NumberKeyboardView} to an amount EditText. Keys are typed at the cursor and
 * only kept if the text stays a valid amount: at most 8 integer digits, one ".", 2 decimals and no
 * leading zero ("." alone becomes "0."). Every change of the text is reported to the listener.
 */
public class KeyboardHelper {
    /**
     * Both parts are optional, so "", "12." and ".5" match, while "012" and "123456789" do not.
     */
    private static final String AMOUNT = "^(0|[1-9]\\d{0,7})?(\\.\\d{0,2})?$";
    private EditText editText;
    private NumberKeyboardView keyboardView;
    private TextWatcher watcher;

    /** Keeps the system keyboard from showing for this EditText. */
    public void banSystemKeyboard(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void bind(EditText editText, NumberKeyboardView keyboardView, final OnKeyboardChangeListener listener) {
        // Drops the previous pair's watcher and key listener before the new ones are taken.
        unBind();
        this.editText = editText;
        this.keyboardView = keyboardView;
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        keyboardView.setOnKeyPressListener(new NumberKeyboardView.OnKeyPressListener() {
            @Override
            public void onKey(String key) {
                type(key);
            }

            @Override
            public void onDelete() {
                delete();
            }
        });
    }

    private void type(String key) {
        Editable text = editText.getText();
        // The selection can run either way: start is the smaller end, clamped to 0, and end is the
        // larger.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        // A negative selection start means there is no cursor, and the key then goes at the end.
        if (editText.getSelectionStart() < 0) {
            start = end = text.length();
        }
        String old = text.toString();
        // The key replaces any selected range, e.g. "123" with the cursor at 2 and key "5" gives
        // "1253".
        String result = old.substring(0, start) + key + old.substring(end);
        // Prefixing the key as well keeps the cursor after both characters, e.g. "" plus "." gives
        // "0." with the cursor at 2.
        if (result.startsWith(".")) {
            result = "0" + result;
            key = "0" + key;
        } else if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            // A digit typed after a lone "0" replaces it.
            result = result.substring(1);
            // The cursor moves back with the dropped zero, e.g. "0" plus "5" at 1 gives "5" with
            // the cursor at 1.
            start = Math.max(0, start - 1);
        }
        // An invalid result is dropped silently, so text and cursor stay as they were, e.g. for a
        // third decimal or a ninth integer digit.
        if (!result.matches(AMOUNT)) {
            return;
        }
        // setText replaces the whole text, so the watcher reports the new value.
        editText.setText(result);
        // Capped at the length as a guard, because the leading-zero case shortens the text.
        editText.setSelection(Math.min(result.length(), start + key.length()));
    }

    private void delete() {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0) {
            start = end = text.length();
        }
        // A selection is removed whole; otherwise the character before the cursor is removed, and
        // nothing happens at position 0.
        if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    /** Disconnects the keyboard and the EditText; later key presses do nothing. */
    public void unBind() {
        if (editText != null && watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
        if (keyboardView != null) {
            keyboardView.setOnKeyPressListener(null);
        }
        editText = null;
        keyboardView = null;
        watcher = null;
    }
}

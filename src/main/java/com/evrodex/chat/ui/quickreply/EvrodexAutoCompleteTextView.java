/*
 * An auto-complete text field that filters suggestions for one token marked by a separator
 * character, not for the whole text. A pluggable Tokenizer says where the token under the cursor
 * starts and ends, and how a chosen suggestion is terminated. Filtering, validation and
 * replacement all go through it. With no tokenizer set, the view never filters and validation does
 * nothing. CharTokenizer treats the separator as the token's first character and a space as its
 * end. A picked suggestion therefore replaces everything from the separator to the cursor and gets
 * one trailing space.
 */
package com.evrodex.chat.ui.quickreply;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.QwertyKeyListener;
import android.util.AttributeSet;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class EvrodexAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private boolean suppressFilter = false;
    private Tokenizer tokenizer;

    public EvrodexAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, Resources.getSystem().getIdentifier("autoCompleteTextViewStyle", "attr", "android"));
    }

    public EvrodexAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    // The given style attribute is not used; the system auto-complete style is always applied.
    public EvrodexAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, Resources.getSystem().getIdentifier("autoCompleteTextViewStyle", "attr", "android"));
    }

    protected void filterToken(CharSequence text, int start, int end, int keyCode) {
        Filter f = getFilter();
        f.filter(text.subSequence(start, end), this);
    }

    public void setSuppressFilter(Boolean value) {
        suppressFilter = value;
    }

    @Override
    public boolean enoughToFilter() {
        Editable text = getText();
        int end = getSelectionEnd();
        if (end < 0) {
            return false;
        }

        if (tokenizer == null) {
            return false;
        }
        // Any separator anywhere in the text is enough to filter, even if the cursor is outside a
        // token. Otherwise the token before the cursor must reach the threshold. With
        // CharTokenizer and no separator, start equals the cursor, so that length is 0.
        if (text.length() > 0 && text.toString().contains(tokenizer.getSeparator())) {
            return true;
        }

        int start = tokenizer.findTokenStart(text, end);

        return end - start >= getThreshold();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return EvrodexAutoCompleteTextView.class.getName();
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (enoughToFilter()) {
            int end = getSelectionEnd();
            // The range is recomputed because enoughToFilter returns only a flag. For "hi /ab"
            // with '/' and the cursor at 6, the filtered text is "/ab".
            int start = tokenizer.findTokenStart(text, end);
            filterToken(text, start, end, keyCode);
        } else {
            dismissDropDown();
            Filter f = getFilter();
            // Filtering null clears the adapter's results, so stale suggestions do not reappear.
            if (f != null) f.filter(null);
        }
    }

    @Override
    public void performValidation() {
        Validator v = getValidator();
        if (v == null || tokenizer == null)
            return;

        Editable e = getText();
        int i = getText().length();
        // Tokens are visited from the end of the text back to the start, and each pass moves i to
        // the token's start. Edits behind i therefore never shift positions still to be visited.
        // The loop stops once the tokenizer finds no token starting before i.
        while (i > 0) {
            int start = tokenizer.findTokenStart(e, i);
            if (start >= i) {
                break;
            }
            int end = tokenizer.findTokenEnd(e, start);
            CharSequence sub = e.subSequence(start, end);

            if (TextUtils.isEmpty(sub)) {
                // The whole span from start to i is removed or replaced, not only the part up to
                // the token's end.
                e.replace(start, i, "");
            } else if (!v.isValid(sub)) {
                e.replace(start, i, tokenizer.terminateToken(v.fixText(sub)));
            }

            i = start;
        }
    }


    @Override
    protected void replaceText(CharSequence text) {
        clearComposingText();
        CharSequence replacement;
        int end = getSelectionEnd();
        int start = tokenizer.findTokenStart(getText(), end);

        Editable editable = getText();

        // Records the original token text so the key listener can restore it if the replacement is
        // undone with backspace.
        QwertyKeyListener.markAsReplaced(editable, start, end, TextUtils.substring(editable, start, end));
        replacement = tokenizer.terminateToken(text);
        editable.replace(start, end, replacement);
    }

    public void setTokenizer(Tokenizer t) {
        tokenizer = t;
    }

    public interface Tokenizer {
        CharSequence getSeparator();

        int findTokenStart(CharSequence text, int cursor);

        int findTokenEnd(CharSequence text, int cursor);

        CharSequence terminateToken(CharSequence text);
    }

    public static class CharTokenizer implements Tokenizer {
        private char separator;

        public CharTokenizer(char separator) {
            this.separator = separator;
        }

        @Override
        public CharSequence getSeparator() {
            return String.valueOf(separator);
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Scans back from the cursor to the nearest separator and returns the separator's own
            // index. For "hi /ab" with the cursor at 6, the scan stops at i = 4 and returns 3.
            // With no separator before the cursor, the cursor itself is returned, which gives an
            // empty token.
            int i = cursor;

            while (i > 0 && text.charAt(i - 1) != separator) {
                i--;
            }

            if (i < 1 || text.charAt(i - 1) != separator) {
                return cursor;
            }

            return i - 1;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            int len = text.length();

            while (i < len) {
                if (text.charAt(i) == ' ') {
                    return i;
                } else {
                    i++;
                }
            }

            return len;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            int i = text.length();

            while (i > 0 && text.charAt(i - 1) == ' ') {
                i--;
            }

            // Text that already ends in a space is returned unchanged. Otherwise one space is
            // appended, and the spans of Spanned input are copied onto the new string at the same
            // offsets.
            if (i < text.length()) {
                return text;
            } else {
                if (text instanceof Spanned) {
                    text.charAt(0);
                    SpannableString sp = new SpannableString(text + " ");
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                            Object.class, sp, 0);
                    return sp;
                } else {
                    return text + " ";
                }
            }
        }
    }
}

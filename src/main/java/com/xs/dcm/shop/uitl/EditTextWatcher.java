/*
 * Shows a toast once the text in an EditText reaches the limit of its length filter; only
 * onTextChanged does any work.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

//输入框字数监听: 输入达到 LengthFilter 的上限时提示
public class EditTextWatcher implements TextWatcher {
    private Context context;
    private EditText editText;

    public EditTextWatcher(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count 0 means nothing was inserted, as on deletion, so removing characters never shows
        // the toast.
        if (count == 0) {
            return;
        }
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                int max = ((InputFilter.LengthFilter) filter).getMax();
                // Every LengthFilter on the field is checked. With a limit of 20, the toast shows
                // when an insertion brings the length to 20.
                if (s.length() >= max) {
                    Toast.makeText(context, "最多输入" + max + "个字", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * A quantity stepper widget: it inflates a layout holding a minus button, a number label and a
 * plus button, and adds it as its only child. The label's text is the only place the count is
 * kept, so every click parses it, changes it and writes it back. Minus stops at 0; plus stops at
 * an optional maximum and shows a toast there. After a change, a single registered OnNumText
 * listener receives the new text.
 */
package com.dorrilix.utils.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrilix.utils.R;

public class ShoppingView extends LinearLayout {


    public ShoppingView(Context context) {
        super(context);

        // Kept for the toast that setPlusBtnClick shows when the maximum is reached.
        this.context = context;


        initView(context);
    }

    /**
     * Used when the view is declared in a layout XML file; it builds the same children as the
     * code-only constructor.
     */
    public ShoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView(context);

    }

    /**
     * Boxed so that null can mean no upper limit; it stays null until setNumMax is called.
     */
    Integer numMax;
    View view;
    Context context;
    RelativeLayout subtract_btn;
    TextView shopping_num;
    RelativeLayout plus_btn;
    View item_top, item_buttom;

    private void initView(Context context) {
        // Inflated with a null parent, so no layout params come from the XML root; that is why
        // explicit wrap_content params are set before addView.
        view = LayoutInflater.from(context).inflate(R.layout.shopping_num_view, null, false);
        subtract_btn = view.findViewById(R.id.subtract_btn);
        shopping_num = view.findViewById(R.id.shopping_num);
        plus_btn = view.findViewById(R.id.plus_btn);
        item_top = view.findViewById(R.id.item_top);
        item_buttom = view.findViewById(R.id.item_buttom);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);


        subtract_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                setSubtractBtnClick();
            }
        });

        plus_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                setPlusBtnClick();
            }
        });

    }

    /**
     * Writes the count directly without calling the listener; the text should stay an integer or
     * the next click or getNumText will throw NumberFormatException.
     */
    public void setNumText(String text) {
        if (shopping_num != null)
            shopping_num.setText(text);
    }

    public RelativeLayout getSubtractBtn() {
        return subtract_btn;
    }

    public RelativeLayout getPlusBtn() {
        return plus_btn;
    }


    /**
     * Both branches hide the two views: false makes them INVISIBLE and keeps their space, true
     * makes them GONE and frees it.
     */
    public void setTopBtm(boolean sta) {
        if (!sta) {
            item_top.setVisibility(View.INVISIBLE);
            item_buttom.setVisibility(View.INVISIBLE);
        } else {
            item_top.setVisibility(View.GONE);
            item_buttom.setVisibility(View.GONE);
        }
    }


    public void setSubtractBack(int back) {
        subtract_btn.setBackgroundResource(back);

    }

    public void setPlusBack(int back) {
        plus_btn.setBackgroundResource(back);

    }

    private OnNumText mOnNumText;

    /**
     * Despite its name, this registers the listener; only one is held, and a new call replaces the
     * previous one.
     */
    public void getNumText(OnNumText onNumText) {
        this.mOnNumText = onNumText;

    }

    /**
     * Parses the trimmed label text, so " 7 " gives 7, while empty or non-numeric text throws
     * NumberFormatException.
     */
    public Integer getNumText() {
        String str = shopping_num.getText().toString()
                .trim();
        return Integer.valueOf(str).intValue();
    }

    public void setNumMax(int numMax) {
        this.numMax = numMax;
    }

    /**
     * Example: "3" becomes "2", "1" becomes "0", and "0" gives -1, which is clamped back to "0".
     * The listener is still called in that last case, with an unchanged "0".
     */
    public void setSubtractBtnClick() {
        String str = shopping_num.getText().toString()
                .trim();
        Integer num = Integer.valueOf(str).intValue();
        num = num - 1;
        if (num <= 0) {
            num = 0;
            shopping_num.setText("" + num);
        } else {
            shopping_num.setText("" + num);
        }
        // Reads the label again so that the listener gets exactly the displayed string.
        str = shopping_num.getText().toString()
                .trim();
        if (mOnNumText != null) {
            mOnNumText.onNumText(str);
        }
    }

    /**
     * With numMax 5, "5" only shows the toast and skips the listener, while "4" becomes "5". The
     * limit is checked before clamping, so "-2" is first raised to 0 and then shown as "1".
     */
    public void setPlusBtnClick() {
        String str = shopping_num.getText().toString()
                .trim();
        Integer num = Integer.valueOf(str).intValue();
        if (numMax != null && num >= numMax) {
            Toast.makeText(context, "已经是最大数量了", Toast.LENGTH_SHORT).show();
        } else {

            if (num <= 0) {
                num = 0;
            }

            num = num + 1;
            shopping_num.setText("" + num);
            str = shopping_num.getText().toString()
                    .trim();
            if (mOnNumText != null) {
                mOnNumText.onNumText(str);
            }
        }
    }


    /**
     * Called after every change made by a click, with the new count as text.
     */
    public interface OnNumText {
        public void onNumText(String numText);
    }

}

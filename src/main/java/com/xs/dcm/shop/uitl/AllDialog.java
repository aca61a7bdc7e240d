/*
 * Builds and shows five kinds of modal dialog: a single confirm button, cancel and confirm
 * buttons, a text editor, a length-limited text editor, and a tappable list. Every method follows
 * the same steps: inflate a layout, create a Dialog with a transparent background and no title,
 * show it, stretch its window to the full display width, then set the inflated view as content.
 * Results go back to the caller through the callback interface passed in. The class holds no
 * fields, so each call is independent and callers can use a fresh instance every time. In the list
 * dialog, the inner adapter reports taps through OnItemClick, and listDialog forwards each tap and
 * then dismisses.
 */
package com.xs.dcm.shop.uitl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.xs.dcm.shop.R;

import java.util.List;

public class AllDialog {

    //自定义弹框
    public void confirm_dialog(Context context, String title_text, final OnDialog onDialog) {
        // Single-button dialog. The button dismisses first and only then calls onDialogDismiss, so
        // the callback runs once the dialog is already closing.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        final Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before show() and before any content is set, or the
        // platform refuses the request.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        // The dialog is shown before its width and content are set, so those changes are applied
        // to an already visible window.
        builder.show();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        // dm receives the default display size in pixels; on a screen 1080 pixels wide, lp.width
        // becomes 1080 and the dialog spans the whole width, while the transparent background
        // leaves the drawing to the layout.
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
        lp.width = dm.widthPixels;

        builder.getWindow().setAttributes(lp);
        builder.getWindow().setContentView(view);
        // Views are looked up on the inflated view rather than on the dialog, which works because
        // that exact view was just set as content.
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(title_text);
        Button check_ture = (Button) view.findViewById(R.id.common_button);
        check_ture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                onDialog.onDialogDismiss();
            }
        });


    }

    //有取消和确定按钮的弹框
    public void common_dialog(Context context, String title_text, final OnCheckDialog onCheckDialog) {
        // Two-button variant. Unlike confirm_dialog, each button calls its callback before
        // dismissing, so the callback runs while the dialog is still showing.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialohg2, null);
        final Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        builder.show();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
        lp.width = dm.widthPixels;

        builder.getWindow().setAttributes(lp);
        builder.getWindow().setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title_text);
        title.setText(title_text);
        final Button button_false = (Button) view.findViewById(R.id.button_false);
        final Button button_true = (Button) view.findViewById(R.id.button_true);
        button_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckDialog.onCancelClick();
                builder.dismiss();
            }
        });
        button_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckDialog.onConfirmClick();
                builder.dismiss();
            }
        });
    }

    //编辑弹框
    public void editDialog(final Context context, String title_text, String hint, final String editData, final OnEditDialog onEditDialog) {
        // Edit dialog: prefills the field, then accepts only a non-empty, changed value before
        // closing; cancel always closes.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null);
        final Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        builder.show();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();

        lp.width = dm.widthPixels;
        builder.getWindow().setAttributes(lp);
        builder.getWindow().setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title_text);
        title.setText(title_text);
        final EditText editDataView = (EditText) view.findViewById(R.id.edit_data);
        // Prefill rule: a non-empty editData becomes real editable text and the hint is ignored.
        // Otherwise a non-empty hint is shown. For example, editData null with hint "Name" gives
        // an empty field hinted "Name"; editData "Tom" gives a field holding "Tom".
        if (editData != null && !editData.equals("")) {
            editDataView.setText(editData);
        } else {
            if (hint != null && !hint.equals("")) {
                editDataView.setHint(hint);
            } else {
                // Reached only when editData is null or empty, so the hint ends up as the empty
                // string here.
                editDataView.setHint(editData == null ? "" : editData);
            }
        }
        Button button_false = (Button) view.findViewById(R.id.button_false);
        Button button_true = (Button) view.findViewById(R.id.button_true);
        button_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditDialog.onCancelClick();
                builder.dismiss();
            }
        });
        button_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed and then has three outcomes: empty shows a toast and the
                // dialog stays open; equal to editData shows a different toast and stays open;
                // anything else is delivered. For example, with editData "Tom", typing " Tom "
                // trims to "Tom" and is rejected as unchanged. When editData is null, equals is
                // false, so any non-empty text passes.
                String str = editDataView.getText().toString().trim();
                if (str.equals("")) {
                    Toast.makeText(context, "请输入内容!!!", Toast.LENGTH_SHORT).show();
                } else {
                    if (str.equals(editData)) {
                        Toast.makeText(context, "你并没有修改任何文字信息", Toast.LENGTH_SHORT).show();
                    } else {
                        // onDataText is called before onConfirmClick, so a listener already holds
                        // the value when the confirm callback arrives.
                        onEditDialog.onDataText(str);
                        onEditDialog.onConfirmClick();
                        builder.dismiss();
                    }
                }
            }
        });
    }

    //编辑弹框 限制文字长度
    public void editDialog(final Context context, String title_text, String hint, final String editData, int maxLengthNum, final OnEditDialog onEditDialog) {
        // Same flow as the other editDialog, with the input capped at maxLengthNum characters.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null);
        final Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        builder.show();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();

        lp.width = dm.widthPixels;

        builder.getWindow().setAttributes(lp);
        builder.getWindow().setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title_text);
        title.setText(title_text);
        final EditText editDataView = (EditText) view.findViewById(R.id.edit_data);
        // setFilters replaces any filters from the layout. Because it runs before setText below, a
        // longer editData is cut when prefilled; with a maximum of 5, "abcdefg" shows as "abcde".
        editDataView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthNum)});
        // The watcher is attached before the prefill, so it also sees the text change made by
        // setText.
        editDataView.addTextChangedListener(new EditTextWatcher(context, editDataView));
        if (editData != null && !editData.equals("")) {
            editDataView.setText(editData);
        } else {
            if (hint != null && !hint.equals("")) {
                editDataView.setHint(hint);
            } else {
                editDataView.setHint(editData == null ? "" : editData);
            }
        }
        Button button_false = (Button) view.findViewById(R.id.button_false);
        Button button_true = (Button) view.findViewById(R.id.button_true);
        button_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditDialog.onCancelClick();
                builder.dismiss();
            }
        });
        button_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = editDataView.getText().toString().trim();
                if (str.equals("")) {
                    Toast.makeText(context, "请输入内容!!!", Toast.LENGTH_SHORT).show();
                } else {
                    if (str.equals(editData)) {
                        Toast.makeText(context, "你并没有修改任何文字信息", Toast.LENGTH_SHORT).show();
                    } else {
                        onEditDialog.onDataText(str);
                        onEditDialog.onConfirmClick();
                        builder.dismiss();
                    }
                }
            }
        });
    }

    //列表数据弹框
    public void listDialog(Context context, String title_text, List<String> listData, final OnListDialog onListDialog) {
        // List dialog: each row shows one string, and tapping a row reports its text and position,
        // then closes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.list_dialog, null);
        final Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        builder.show();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();

        lp.width = dm.widthPixels;

        builder.getWindow().setAttributes(lp);
        builder.getWindow().setContentView(view);
        TextView title = (TextView) view.findViewById(R.id.title_text);
        title.setText(title_text);
        RecyclerView recycler_list = (RecyclerView) view.findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the caller's list reference; a null list gives zero rows through
        // getItemCount.
        ListDialogAdapter listDialogAdapter = new ListDialogAdapter(context, listData);
        recycler_list.setAdapter(listDialogAdapter);
        listDialogAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(String data, int position) {
                onListDialog.onItemData(data, position);
                builder.dismiss();
            }
        });

    }

    /**
     * Adapter for the list dialog. It binds each string to a row and hides the divider on the last
     * row.
     */
    class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.MyHolder> {
        LayoutInflater inflater;
        List<String> listData;

        public ListDialogAdapter(Context context, List<String> listData) {
            this.inflater = LayoutInflater.from(context);
            this.listData = listData;
        }

        /**
         * Set by listDialog right after construction; taps are ignored while it is null.
         */
        private OnItemClick mOnItemClick;

        public void setOnItemClick(OnItemClick onItemClick) {
            mOnItemClick = onItemClick;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_list_dialog, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            // item_view is hidden only on the last row. With 3 items, rows 0 and 1 show it and row
            // 2 does not. The else branch is needed because holders are recycled, so a holder
            // hidden as the last row can be reused at another position.
            holder.item_text.setText(listData.get(position));
            if (position == listData.size() - 1) {
                holder.item_view.setVisibility(View.GONE);
            } else {
                holder.item_view.setVisibility(View.VISIBLE);
            }
            // A new listener is bound on every bind and captures this position. The reported text
            // is read back from the row and trimmed, so a value with surrounding spaces is
            // delivered trimmed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = holder.item_text.getText().toString().trim();
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick(data, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no rows are created and listData.get is never
            // reached.
            return listData == null ? 0 : listData.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            public TextView item_text;
            public View item_view;

            public MyHolder(View itemView) {
                super(itemView);
                item_text = (TextView) itemView.findViewById(R.id.item_text);
                item_view = itemView.findViewById(R.id.item_view);
            }
        }


    }

    /**
     * Bridge from the adapter's row taps to listDialog, which relays them to OnListDialog.
     */
    public interface OnItemClick {
        void onItemClick(String data, int position);
    }
}

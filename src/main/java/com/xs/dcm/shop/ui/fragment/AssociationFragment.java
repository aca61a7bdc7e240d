/*
 * Shows a screen of image and button pairs and opens InstityteActivity from four of the buttons.
 * onCreateView inflates fragment_association, binds the annotated fields to its views, and then
 * attaches the click listeners. Each listener passes a different label in the "type" extra so that
 * one activity can serve all four entries. onDestroyView releases the bindings when the view goes
 * away.
 */
package com.xs.dcm.shop.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui.activity.InstityteActivity;
import com.xs.dcm.shop.uitl.ClickUtil;

public class AssociationFragment extends Fragment {

    @Bind(R.id.policy_unscramble_image)
    ImageView policyUnscrambleImage;
    @Bind(R.id.policy_unscramble_btn)
    RelativeLayout policyUnscrambleBtn;
    @Bind(R.id.exhibition_serve_image)
    ImageView exhibitionServeImage;
    @Bind(R.id.exhibition_serve_btn)
    RelativeLayout exhibitionServeBtn;
    @Bind(R.id.item_help_image)
    ImageView itemHelpImage;
    @Bind(R.id.item_help_btn)
    RelativeLayout itemHelpBtn;
    @Bind(R.id.member_serve_image)
    ImageView memberServeImage;
    @Bind(R.id.member_serve_btn)
    RelativeLayout memberServeBtn;
    @Bind(R.id.register_member_image)
    ImageView registerMemberImage;
    @Bind(R.id.register_member_btn)
    RelativeLayout registerMemberBtn;
    /**
     * Holds the inflated root for this fragment's current view.
     */
    View view;
    /**
     * Shared by all listeners and replaced on each accepted click.
     */
    Intent intent;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_association, container, false);
        // Must come before viewClick, because the listeners are set on fields that stay null until
        // binding.
        ButterKnife.bind(this, view);
        initView();
        viewClick();
        return view;
    }

    private void initView() {

    }

    /**
     * Each handler skips clicks for which ClickUtil.isFastClick() returns true, so only clicks it
     * accepts start the activity.
     */
    private void viewClick() {
        //资金申报
        policyUnscrambleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), InstityteActivity.class);
                    // The "type" extra carries the same label as the comment above this listener,
                    // and the other listeners do the same with their own labels.
                    intent.putExtra("type", "资金申报");
                    startActivity(intent);
                }
            }
        });
        //信用评级
        exhibitionServeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "信用评级");
                    startActivity(intent);
                }
            }
        });
        //会员服务
        memberServeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "会员服务");
                    startActivity(intent);
                }
            }
        });
        //会员入会
        registerMemberBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "会员入会");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed, so the fragment does not keep
        // the old views.
        ButterKnife.unbind(this);
    }
}

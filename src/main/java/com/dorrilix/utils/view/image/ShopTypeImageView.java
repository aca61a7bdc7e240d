/*
 * An ImageView whose background shows one of three shop-type drawables picked by index. Every
 * constructor applies index 0, setShopType switches it, and getPosition returns the index last
 * stored.
 */
package com.dorrilix.utils.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorrilix.utils.R;

public class ShopTypeImageView extends ImageView {

	int typePosition = 0;

	public ShopTypeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setShopType(typePosition);
	}

	public ShopTypeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setShopType(typePosition);
	}

	public ShopTypeImageView(Context context) {
		super(context);
		setShopType(typePosition);
	}

	public void setShopType(int position) {
		int drawableId = 0;

		// Indexes above 2 are ignored, so the background and the stored index stay as they were.
		if (position <= 2) {
			switch (position) {
			case 0:
				drawableId = R.drawable.iv_shop_type1;
				break;
			case 1:
				drawableId = R.drawable.iv_shop_type2;
				break;
			case 2:
				drawableId = R.drawable.iv_shop_type3;
				break;
			}
			typePosition = position;
			this.setBackgroundResource(drawableId);
		}
	}

	public Integer getPosition() {
		return typePosition;
	}
}

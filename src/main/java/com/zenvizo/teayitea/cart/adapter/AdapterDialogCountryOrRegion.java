/*
 * Shows a single-choice list of areas from BeanResponseCityList2.DataBeanX.AreaBean items. The
 * selected area is drawn in black with a gray border, and the rest in gray with no background.
 * Selection lives in each bean's selected flag, which a row click rewrites across the whole list
 * before calling the base adapter's clickEvent.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseCityList2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterDialogCountryOrRegion extends BaseRecyclerViewAdapter {

	public AdapterDialogCountryOrRegion(List<?> list, Context context) {
		super(list, context);
	}

	@Override
	public void refreshView(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		BeanResponseCityList2.DataBeanX.AreaBean bean = (BeanResponseCityList2.DataBeanX.AreaBean) getList().get(position);
		viewHolder.text.setText(bean.getName());
		// Both branches set the colour and the background because RecyclerView reuses row views;
		// leaving either out would carry an earlier item's look onto this one.
		if(bean.isSelected()){
			viewHolder.text.setTextColor(getContext().getResources().getColor(R.color.black));
			viewHolder.text.setBackgroundResource(R.drawable.shape_transparency_nocorner_grayborder);
		}else {
			viewHolder.text.setTextColor(getContext().getResources().getColor(R.color.gray_878787));
			viewHolder.text.setBackgroundResource(0);
		}
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no clickEvent set, a tap changes nothing, not even the highlight.
				if (clickEvent != null) {
					for (int i = 0; i < getList().size(); i++) {
						BeanResponseCityList2.DataBeanX.AreaBean t = (BeanResponseCityList2.DataBeanX.AreaBean) getList().get(i);
						if(position==i){
							t.setSelected(true);
						}else {
							t.setSelected(false);
						}
					}
					// The flags are updated and the list redrawn before the listener runs, so the
					// listener sees exactly one selected item, the tapped one.
					notifyDataSetChanged();
					clickEvent.onItemClickEvent(v, position);
				}
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int position) {
		return R.layout.items_countryorregion;
	}

	static class ViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.text)
		TextView text;

		public ViewHolder(View view) {
			super(view);
		}
	}

}

/*
 * Shows notification messages as rows built from BeanResponseMessageList.DataBeanX.DataBean items.
 * Each row has a network-loaded cover, the title, the content and the creation time shown exactly
 * as received. Row taps go to a listener set through setItemClickListener instead of the base
 * adapter's clickEvent, and only the bound position is passed.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanResponseMessageList;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterFragNewsNotification extends BaseRecyclerViewAdapter {

	/**
	 * Stays null until setItemClickListener is called, and taps made before then are ignored.
	 */
	private ItemClickListener listener;

	public AdapterFragNewsNotification(List<?> list, Context context) {
		super(list, context);
	}

	@Override
	public void refreshView(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		BeanResponseMessageList.DataBeanX.DataBean data = (BeanResponseMessageList.DataBeanX.DataBean) getList().get(position);

		ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, data.getCover());

		viewHolder.newstype.setText(data.getTitle());
		viewHolder.description.setText(data.getContent());
		viewHolder.time.setText(data.getCreated_at());

		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.NotificationItemClick(position);
				}
			}
		});
	}

	public void setItemClickListener(ItemClickListener listener){
		this.listener = listener;
	}

	/**
	 * Callback for row taps. The position is the one the row was bound with, so it indexes the
	 * adapter's list as it was at that bind.
	 */
	public interface ItemClickListener {
		void NotificationItemClick(int position);
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int position) {
		return R.layout.items_fragnewsnotification;
	}

	static class ViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.icon)
		ImageView icon;
		@BindView(R.id.newstype)
		TextView newstype;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.description)
		TextView description;

		public ViewHolder(View view) {
			super(view);
		}
	}

}

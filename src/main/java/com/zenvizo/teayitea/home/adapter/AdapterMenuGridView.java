package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvizo.data2.home.BeanOptionValue2;
import com.zenvizo.teayitea.R;

import java.util.List;

/**
 * Grid of option values in the filter menu: the brands, or the values of one attribute. A tap
 * selects or unselects the value on its bean, which the menu reads on confirm and clears on reset.
 * Selected values get the yellow border, the others the gray one.
 */
public class AdapterMenuGridView extends BaseAdapter {
    private Context context;
    private List<BeanOptionValue2> list;

    public AdapterMenuGridView(Context context, List<BeanOptionValue2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) convertView;
        if (text == null) {
            text = (TextView) LayoutInflater.from(context).inflate(R.layout.items_dialoggoodsattr, parent, false);
        }
        final BeanOptionValue2 bean = list.get(position);
        text.setText(bean.getName());
        if (bean.isSelected()) {
            text.setBackgroundResource(R.drawable.shape_transparency_corner5_yellowborder);
        } else {
            text.setBackgroundResource(R.drawable.shape_transparency_conner5_grayborder);
        }
        // The tap is taken by the cell, so the grid's own item click listener is not called.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelected(!bean.isSelected());
                notifyDataSetChanged();
            }
        });
        return text;
    }
}

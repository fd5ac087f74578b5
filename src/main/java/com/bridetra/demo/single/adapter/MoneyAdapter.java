/*
 * Feeds a list view from an int array of prices. Each row is a bare TextView labelled with the
 * amount and the yuan sign, and a recycled row is reused when the list hands one back.
 */
package com.bridetra.demo.single.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One row per price, in the array's order: row i shows money[i] yuan.
 */
public class MoneyAdapter extends BaseAdapter{
	private Context context;
	private int[] money;

	public MoneyAdapter(Context context,int[] money){
		this.context=context;
		this.money=money;
	}

	@Override
	public int getCount(){
		return money.length;
	}

	@Override
	public Object getItem(int position){
		return money[position];
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@Override
	public View getView(int position,View convertView,ViewGroup parent){
		// The cast assumes any recycled view came from this adapter and so is a TextView.
		TextView row=convertView==null?new TextView(context):(TextView)convertView;
		row.setText(money[position]+"元");
		return row;
	}
}

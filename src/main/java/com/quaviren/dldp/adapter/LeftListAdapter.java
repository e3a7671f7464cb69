/*
 * Renders a ListView of category names in which the row at currListPosition is styled as selected:
 * white background, main-color text, and a visible side line and triangle. The other rows get the
 * default background and text color, with those markers hidden. Callers move the selection through
 * setCurrListPosition, which redraws the list.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.classify.ClassifyVo01;

import java.util.List;

public class LeftListAdapter extends BaseAdapter {


    /**
     * Index of the highlighted row. It starts at 0, so the first category is selected before any
     * call to setCurrListPosition. No bounds check is made; a value outside the list highlights
     * nothing.
     */
    private int currListPosition;
    private List<ClassifyVo01> list;
    private Context context;

    public LeftListAdapter(List<ClassifyVo01> list, Context context) {
        this.currListPosition = 0;
        this.list = list;
        this.context = context;
    }


    /**
     * notifyDataSetChanged makes getView run again for the visible rows, so the old highlight is
     * cleared and the new one drawn.
     */
    public void setCurrListPosition(int currListPosition) {
        this.currListPosition = currListPosition;
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // View-holder reuse: the four child views are looked up once per inflated row and kept in
        // its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with a null parent, so the layout params of the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.classify_list_item, null);
            holder.ll_view = convertView.findViewById(R.id.ll_view);
            holder.classify_list_item_line = convertView.findViewById(R.id.classify_list_item_line);
            holder.classify_list_item_text = convertView.findViewById(R.id.classify_list_item_text);
            holder.classify_list_item_triangle = convertView.findViewById(R.id.classify_list_item_triangle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.classify_list_item_text.setText(list.get(position).getCat_name());
        // The side line always takes the main color; only its visibility changes with selection.
        holder.classify_list_item_line.setBackgroundColor(Constant.getMaincolor());

        // Both branches set every styled property, because a recycled row may carry the other
        // state.
        if (currListPosition == position) {
            holder.ll_view.setBackgroundColor( context.getColor(R.color.white));
            holder.classify_list_item_text.setTextColor(Constant.getMaincolor());
            holder.classify_list_item_line.setVisibility(View.VISIBLE);
            holder.classify_list_item_triangle.setVisibility(View.VISIBLE);

        } else {
            holder.ll_view.setBackgroundColor( context.getColor(R.color.main_bg));
            holder.classify_list_item_text.setTextColor(context.getResources().getColor(R.color.classify_left_text_default_color));
            holder.classify_list_item_line.setVisibility(View.INVISIBLE);
            holder.classify_list_item_triangle.setVisibility(View.INVISIBLE);

        }
        return convertView;
    }

    public class ViewHolder {
        private View classify_list_item_line;
        private TextView classify_list_item_text;
        private ImageView classify_list_item_triangle;
        private View ll_view;
    }
}

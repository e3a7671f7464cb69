/*
 * Feeds an ExpandableListView with spec groups and their values, keeping one chosen child index
 * per group in a list parallel to groupList. setGroupList rebuilds that list, and refresh redraws
 * and expands every group. A tap on a child updates the choice, redraws and calls IGetSku. chosen
 * must stay the same length as groupList, which setGroupList ensures.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec groups (PropertyListBean) with their values as children. One value per group is chosen,
 * the first by default; a tap on a value chooses it and reports (group, child) to IGetSku.
 */
public class ExpandCateAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Never null after construction, because setGroupList swaps a null argument for an empty list.
     */
    private List<PropertyListBean> groupList;
    /** The chosen child of each group, by group position. */
    private final List<Integer> chosen = new ArrayList<>();
    private IGetSku iGetId;

    public ExpandCateAdapter(Context context, List<PropertyListBean> groupList) {
        this.context = context;
        setGroupList(groupList);
    }

    public void setGroupList(List<PropertyListBean> groupList) {
        this.groupList = groupList == null ? new ArrayList<>() : groupList;
        // Every group resets to its first value, so a new list never keeps the old choices; for
        // example, three groups give chosen = [0, 0, 0].
        chosen.clear();
        for (int i = 0; i < this.groupList.size(); i++) {
            chosen.add(0);
        }
    }

    /**
     * Redraws the list and opens every group, so all values show.
     */
    public void refresh(ExpandableListView listView) {
        // notifyDataSetChanged alone leaves the groups collapsed, so each group is expanded
        // afterwards. Call this after setGroupList so the new values show.
        notifyDataSetChanged();
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    public void setiGetId(IGetSku iGetId) {
        this.iGetId = iGetId;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose values are null counts as having no children rather than failing.
        List<?> values = groupList.get(groupPosition).getValues();
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getValues().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which fits hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views are reused, and the name is always rewritten, so a reused view never
        // keeps another group's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_cate_group, parent, false);
        }
        String name = groupList.get(groupPosition).getName();
        ((TextView) convertView.findViewById(R.id.tv_cate_name)).setText(name == null ? "" : name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_cate_child, parent, false);
        }
        TextView tvValue = convertView.findViewById(R.id.tv_cate_value);
        String value = groupList.get(groupPosition).getValues().get(childPosition).getValue();
        tvValue.setText(value == null ? "" : value);
        // The Integer from chosen unboxes to int here, so == compares values, not objects.
        boolean isChosen = chosen.get(groupPosition) == childPosition;
        tvValue.setTextColor(isChosen ? Color.WHITE : Color.BLACK);
        tvValue.setBackgroundColor(isChosen ? Constant.getMaincolor() : Color.parseColor("#EEEEEE"));
        // The listener is set on every bind because a recycled view may now show a different group
        // and child; the lambda captures this call's positions.
        convertView.setOnClickListener(v -> {
            chosen.set(groupPosition, childPosition);
            // The redraw removes the highlight from the group's previous choice. The callback then
            // gets the same positions just stored in chosen.
            notifyDataSetChanged();
            if (iGetId != null) {
                iGetId.getId(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reports the chosen value: the group's position and the value's position in that group.
     */
    public interface IGetSku {
        void getId(int groupPostion, int childPosition);
    }
}

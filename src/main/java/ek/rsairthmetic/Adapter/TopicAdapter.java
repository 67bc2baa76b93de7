/*
 * Binds a list of TopicHolder entries to RecyclerView rows built from the data_item layout.
 * onCreateViewHolder inflates a row and caches its three text views in MyViewHolder, and
 * onBindViewHolder copies one entry's strings into them by position.
 */
package ek.rsairthmetic.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ek.rsairthmetic.R;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder>  {
    private List<TopicHolder> topicList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,ExName,ChapNum;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.ChapName);
            ExName = view.findViewById(R.id.ExName);
            ChapNum = view.findViewById(R.id.ChapNumber);
        }
    }
    public TopicAdapter(List<TopicHolder> topicList) {
        // Keeps the caller's list itself, so later edits to it show only after the RecyclerView is
        // notified.
        this.topicList = topicList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.data_item, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TopicHolder topic = topicList.get(position);
        holder.title.setText(topic.getTitle());
        // Field and view names differ: title fills ChapName, CName fills ExName and cNUM fills
        // ChapNumber.
        holder.ExName.setText(topic.getCName());
        holder.ChapNum.setText(topic.getcNUM());
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }
}

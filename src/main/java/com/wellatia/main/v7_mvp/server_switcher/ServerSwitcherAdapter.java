/*
 * Lists server names in a RecyclerView. When a row is tapped, the adapter makes that server the
 * active base URL, saves the choice and closes the dialog through the search fragment. Each row
 * shows the string at the same position in serverList. The adapter keeps the caller's list rather
 * than copying it, so later changes to that list appear only after the adapter is notified.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentServerListBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.search.SearchFragment;

import java.util.ArrayList;

public class ServerSwitcherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> serverList;
    private final SearchFragment mCallback;
    private final V7ColorUtil colorUtil;

    public ServerSwitcherAdapter(Context context, ArrayList<String> serverList, SearchFragment mCallback) {
        this.mContext = context;
        this.serverList = serverList;
        this.mCallback = mCallback;

        colorUtil = Injection.provideColorUtil();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentServerListBinding binding;
        binding = SegmentServerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SegmentServerListBinding binding = ((ServerViewHolder) holder).binding;
        // Colours are set again on every bind because a recycled row keeps whatever state it had
        // before.
        colorUtil.setNeutral400Color(binding.root);
        binding.tvServerName.setTextColor(colorUtil.getNeutral10Color());
        binding.tvServerName.setText(serverList.get(position));
    }

    @Override
    public int getItemCount() {
        return serverList.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        SegmentServerListBinding binding;

        ServerViewHolder(SegmentServerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, not on each bind, and reads the position
            // only when tapped.
            binding.root.setOnClickListener(view -> onServerSelect());
        }

        public void onServerSelect() {
            // NO_POSITION occurs when the row was removed or the data changed before the next
            // layout; the tap is ignored instead of indexing with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The static choice is set first and then passed to setBaseUrl; next it is stored in
            // the URL preferences under "selection" with apply, which writes in the background.
            Urls.choice = serverList.get(getAdapterPosition());
            Urls.setBaseUrl(Urls.choice);
            GeneralUtil.getSharedPreferencesForUrl().edit().putString("selection", Urls.choice).apply();
            mCallback.dismissDialog();
        }
    }
}

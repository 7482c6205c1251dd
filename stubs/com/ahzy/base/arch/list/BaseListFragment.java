// Stands in for com.ahzy.base.arch.list.BaseListFragment (ahzy base library): shows its view model's items through
// getAdapter() in the first RecyclerView of its layout and, with LoadMoreType.MORE, loads the next page when the list
// nears its end. Java, like BaseVMFragment, so getAdapter() and getDiffCallback() also read as properties.
package com.ahzy.base.arch.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ahzy.base.arch.BaseVMFragment;
import com.ahzy.base.arch.list.adapter.CommonAdapter;
import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.ahzy.base.arch.list.loadmore.LoadMoreType;

public abstract class BaseListFragment<VB extends ViewBinding, VM extends BaseListViewModel<T>, T>
        extends BaseVMFragment<VB, VM> implements OnItemClickListener<T> {

    private final DiffUtil.ItemCallback<T> diffCallback = new DiffUtil.ItemCallback<T>() {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }
    };

    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return diffCallback;
    }

    public abstract CommonAdapter<T> getAdapter();

    public LoadMoreType getLoadMoreType() {
        return LoadMoreType.MORE;
    }

    // A switch the screens set; this stand-in has no pull-to-refresh.
    public boolean isRefreshEnabled() {
        return false;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public void onItemClick(@NonNull View itemView, @NonNull View view, T item) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseListViewModel<T> model = (BaseListViewModel<T>) getViewModel();
        CommonAdapter<T> adapter = getAdapter();
        RecyclerView list = findList(view);
        list.setLayoutManager(createLayoutManager());
        list.setAdapter(adapter);
        model.getItems().observe(getViewLifecycleOwner(), adapter::submitList);
        if (getLoadMoreType() == LoadMoreType.MORE) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    int left = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent() - rv.computeVerticalScrollOffset();
                    if (left <= adapter.getPreloadDistance()) model.loadMore();
                }
            });
        }
        if (model.isLoadOnCreate()) model.refresh();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}

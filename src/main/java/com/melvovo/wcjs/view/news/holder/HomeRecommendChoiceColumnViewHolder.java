/*
 * Shows the selected columns row: a horizontal list of column items with a footer link, and an all
 * columns button wired once in the constructor. Each setData call builds a fresh layout manager
 * and SelectedRecycleAdapter, fills the adapter with the bean's list, and adds a newly inflated
 * footer. Tapping an item opens the article detail screen with that item's id. Tapping the footer
 * opens the column list screen with a fixed tid.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemHomeRecommendChoiceColumnBinding;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;
import com.melvovo.wcjs.model.home_page.ChoiceColumnWrapperBean;
import com.melvovo.wcjs.view.news.AllColumnActivity;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.ChoiceColumnActivity;
import com.melvovo.wcjs.view.news.adapter.SelectedRecycleAdapter;

public class HomeRecommendChoiceColumnViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed as the tid extra when the footer opens ChoiceColumnActivity.
     */
    private static final String selectTid = "16";

    private final ItemHomeRecommendChoiceColumnBinding binding;
    private final Context context;

    public HomeRecommendChoiceColumnViewHolder(ItemHomeRecommendChoiceColumnBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();

        // This listener is set once per holder, not per bind, because it does not depend on the
        // bound data.
        binding.vctvAllColumn.setOnClickListener(v -> context.startActivity(new Intent(context, AllColumnActivity.class)));
    }

    public void setData(ChoiceColumnWrapperBean bean) {
        // A new manager and adapter are created on every bind, so no items or footer from an
        // earlier bind carry over to this row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        SelectedRecycleAdapter adapter = new SelectedRecycleAdapter();
        adapter.setData(bean.beanList);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            ChoiceColumnBean choiceColumnBean = adapter.getItem(position);
            String itemId = choiceColumnBean.itemId;
            NewsDetailModel newsDetailModel = new NewsDetailModel();
            // parseInt throws NumberFormatException if itemId is not a plain integer, and that
            // happens before the detail screen is started.
            newsDetailModel.id = Integer.parseInt(itemId);

            // The id extra is the original string, not the parsed integer.
            Intent post = new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", itemId);
            context.startActivity(post);
        });

        // attachToRoot is false, so the footer is inflated with the RecyclerView's layout params
        // but enters the list only through addFooter.
        View view = LayoutInflater.from(context).inflate(R.layout.footer_selected, binding.recyclerView, false);
        TextView all = view.findViewById(R.id.tv_all);
        all.setOnClickListener(v -> {
            context.startActivity(new Intent(v.getContext(), ChoiceColumnActivity.class).putExtra("tid", selectTid));
        });
        // The footer goes on the adapter created in this call, so each bind ends up with one
        // footer.
        adapter.addFooter(view);
    }
}
